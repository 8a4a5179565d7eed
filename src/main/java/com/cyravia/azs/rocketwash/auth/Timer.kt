/*
 * Countdown whose remaining values are observed and which reports whether it is running.
 */
package com.cyravia.azs.rocketwash.auth

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

interface Timer {

    val isStarted: Boolean

    fun observe(): Observable<Long>

    fun startCountDown(start: Long, timeUnit: TimeUnit)
}
