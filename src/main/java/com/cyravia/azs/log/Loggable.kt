/*
 * Declares the logging contract: setup with a minimum level, leveled local logging with an
 * optional throwable, remote messages and crash reporting.
 */
package com.cyravia.azs.log

import android.content.Context

interface Loggable {
    fun initLogger(applicationContext: Context, minLogLevel: Int)

    fun logRemoteMessage(message: String)
    fun log(level: Int, tag: String, message: String): Int
    fun log(level: Int, tag: String, message: String, throwable: Throwable): Int

    fun logRemoteCrash(level: Int, tag: String, message: String, throwable: Throwable): Int
    fun logRemoteCrash(throwable: Throwable): Int
}
