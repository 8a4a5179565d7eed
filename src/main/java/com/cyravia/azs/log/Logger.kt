/*
 * Routes leveled messages to Android's Log, drops any below a stored minimum, and returns the
 * level handled or 0. The companion holds one process-wide Loggable that its static shortcuts
 * dispatch to, so the injected object decides what happens. Remote messages also reach an optional
 * remote logger, and crash reporting records nothing.
 */
package com.cyravia.azs.log

import android.content.Context
import android.util.Log
import com.logentries.logger.AndroidLogger

@Suppress("MemberVisibilityCanBePrivate")
class Logger(applicationContext: Context, minLogLevel: Int) : Loggable {

    /**
     * Nothing here assigns it, and while it is null logRemoteMessage writes only the local echo.
     */
    var remoteLogger: AndroidLogger? = null
    /**
     * Both log overloads return 0 for levels below this value, which is set by initLogger through
     * the constructor.
     */
    internal var minLogLevel: Int = 0

    init {
        initLogger(applicationContext, minLogLevel)
    }

    override fun logRemoteMessage(message: String) {
        remoteLogger?.log(message)
        // The echo goes through log, so a minimum above VERBOSE suppresses it.
        log(Log.VERBOSE, " REMOTE", message)
    }

    override fun initLogger(applicationContext: Context, minLogLevel: Int) {
        this.minLogLevel = minLogLevel
    }

    override fun log(level: Int, tag: String, message: String): Int {
        // A level that passes but matches no branch, such as Log.ASSERT, writes nothing yet still
        // returns its value.
        if (level < this.minLogLevel) return 0

        when (level) {
            Log.VERBOSE -> Log.v(tag, message)
            Log.DEBUG -> Log.d(tag, message)
            Log.INFO -> Log.i(tag, message)
            Log.WARN -> Log.w(tag, message)
            Log.ERROR -> Log.e(tag, message)
        }
        return level
    }

    // Splits a message longer than the logcat limit into several log entries
    private fun checkIfTooLong(level: Int, tag: String, sb: String): Boolean {
        val maxLengthOfLog: Int = 3800
        if (sb.length > maxLengthOfLog) {
            log(level, tag, "too long length = ${sb.length}")
            // For 8000 characters this is 2, so i runs 0..2 and logs 0-3800, 3800-7600, then 7600
            // to the end.
            val numberOfLogs = sb.length / maxLengthOfLog
            for (i in 0 .. numberOfLogs)  {
                if ((i+1)*maxLengthOfLog >= sb.length) {
                    log(level, tag, "${sb.substring(i*maxLengthOfLog)}")
                } else {
                    log(level, tag, "${sb.substring(i*maxLengthOfLog, (i+1)*maxLengthOfLog)}")
                }
            }
            return true
        }

        return false
    }

    override fun log(level: Int, tag: String, message: String, throwable: Throwable): Int {
        if (level < this.minLogLevel) return 0

        // With a throwable only WARN and ERROR are written, and other passing levels write
        // nothing.
        when (level) {
            Log.WARN -> Log.w(tag, message, throwable)
            Log.ERROR -> Log.e(tag, message, throwable)
        }
        return level
    }

    /**
     * Both crash overloads ignore their arguments and return 0.
     */
    override fun logRemoteCrash(level: Int, tag: String, message: String, throwable: Throwable): Int {
        return 0
    }

    override fun logRemoteCrash(throwable: Throwable): Int {
        return 0
    }

    companion object {
        /**
         * Must be set through injectLogger first, because every shortcut reads it and reading it
         * unset throws UninitializedPropertyAccessException.
         */
        lateinit var instance: Loggable
        fun logger(): Loggable {
            return this.instance
        }

        fun injectLogger(logger: Loggable) {
            this.instance = logger
        }

        fun v(tag: String, message: String) = logger().log(Log.VERBOSE, tag, message)
        fun d(tag: String, message: String) = logger().log(Log.DEBUG, tag, message)
        fun i(tag: String, message: String) = logger().log(Log.INFO, tag, message)
        fun w(tag: String, message: String) = logger().log(Log.WARN, tag, message)
        fun e(tag: String, message: String) = logger().log(Log.ERROR, tag, message)

        fun w(tag: String, message: String, throwable: Throwable) = logger().log(Log.WARN, tag, message, throwable)
        fun e(tag: String, message: String, throwable: Throwable) = logger().log(Log.ERROR, tag, message, throwable)

        fun logCrash(level: Int, tag: String, message: String, throwable: Throwable) = logger().logRemoteCrash(level, tag, message, throwable)
        fun logCrash(throwable: Throwable) = logger().logRemoteCrash(throwable)

        fun logRemoteMessage(message: String) = logger().logRemoteMessage(message)
    }
}
