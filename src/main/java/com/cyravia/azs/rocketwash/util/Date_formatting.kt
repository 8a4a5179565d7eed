package com.cyravia.azs.rocketwash.util

import com.cyravia.azs.core.utils.APP_LOCALE
import com.cyravia.azs.core.utils.TIME_FORMAT

import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Uses at most one decimal and drops trailing zeros: 2.0 gives "2" and 12.34 gives "12.3". The
 * separator follows the default locale.
 */
internal val DISTANCE_FORMAT =
    NumberFormat.getInstance().apply {
        minimumFractionDigits = 0
        minimumIntegerDigits = 1
        maximumFractionDigits = 1
    }
internal val SERVER_DATE_FORMAT: SimpleDateFormat = SimpleDateFormat(
    "yyyy-MM-dd'T'HH:mm:ss",
    APP_LOCALE
)

fun getDayTime(serverDateStr: String) =
    TIME_FORMAT.format(SERVER_DATE_FORMAT.parse(serverDateStr))

val DAY_FORMAT: DateFormat = SimpleDateFormat("dd MMM", APP_LOCALE)
val DAY_FULL_FORMAT: DateFormat = SimpleDateFormat("dd MMMM (E)", APP_LOCALE)

/**
 * get midnight date of the day BEFORE [serverDateStr] in server date format, or CURRENT datetime if that is in the past
 */
fun getPrevDay(serverDateStr: String): String {
    return toCalendarMidnight(serverDateStr, -1).getOrNow()
}

/**
 * get midnight date of the day AFTER [serverDateStr] in server date format, by default the next day
 */
fun getNextDayMidnight(serverDateStr: String, dayDelta: Int = 1): String {
    val calendar = toCalendarMidnight(serverDateStr, dayDelta)
    return SERVER_DATE_FORMAT.format(calendar.time)
}

/**
 * get midnight date in server date format, or CURRENT datetime if diff is in past
 */
fun getDayMidnightOrNow(year: Int, month: Int, monthDay: Int): String {
    val instance = Calendar.getInstance(APP_LOCALE)
    // Calendar.MONTH is zero-based (0 is January). The current time of day is kept here until
    // toCalendarMidnight zeroes it.
    instance.set(Calendar.YEAR, year)
    instance.set(Calendar.MONTH, month)
    instance.set(Calendar.DAY_OF_MONTH, monthDay)
    return toCalendarMidnight(instance).getOrNow()
}

/**
 * returns this date in server date format, or CURRENT datetime if it is in the past
 */
private fun Calendar.getOrNow(): String {
    val instance = Calendar.getInstance(APP_LOCALE)
    // Returns whichever is later, so a past midnight becomes the current time.
    val current = if (this.before(instance)) instance else this

    return SERVER_DATE_FORMAT.format(current.time)
}

/**
 * Returns local DATE (in app TZ) AND [by default] week after, INCLUDING current day
 */
fun getWeekAfter(calendar: Calendar = Calendar.getInstance(APP_LOCALE)): Calendar {
    return Calendar.getInstance(APP_LOCALE).apply {
        time = calendar.time
        // Adding 6 days spans 7 days counting the start day, e.g. Monday to Sunday.
        add(Calendar.DAY_OF_YEAR, 6)
    }
}

/**
 * Calculates day distance from today, INCLUDING current day, so if datetime == this day, then [getDayDist] returns 0
 */
fun getDayDist(serverDateStr: String): Int {
    val calendar = toCalendarMidnight(Calendar.getInstance(APP_LOCALE))
    val currentDay = calendar.time.time

    calendar.time = SERVER_DATE_FORMAT.parse(serverDateStr)

    toCalendarMidnight(calendar)
    // toCalendarMidnight never clears MILLISECOND, so currentDay can carry up to 999 ms past
    // midnight. The extra second keeps a later day from truncating one short: 86 400 000 - 500 +
    // 1000 ms gives 1 day instead of 0.
    calendar.set(Calendar.SECOND, 1)
    val wantedDayFromZero = calendar.time.time

    return TimeUnit.MILLISECONDS.toDays(wantedDayFromZero - currentDay).toInt()
}

private fun toCalendarMidnight(serverDateStr: String, dayDelta: Int = 0): Calendar {
    val calendar = getCalendar(serverDateStr)
    return toCalendarMidnight(calendar, dayDelta)
}

/**
 * Mutates and returns the same Calendar. The day shift happens before the time is zeroed, and
 * milliseconds are left as they were.
 */
private fun toCalendarMidnight(calendar: Calendar, dayDelta: Int = 0): Calendar {
    calendar.apply {
        add(Calendar.DAY_OF_MONTH, dayDelta)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }
    return calendar
}

fun getCalendar(serverDateStr: String) =
    Calendar.getInstance(APP_LOCALE).also {
        // Throws ParseException when the string does not match SERVER_DATE_FORMAT.
        it.time = SERVER_DATE_FORMAT.parse(serverDateStr)
    }
