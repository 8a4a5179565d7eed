/*
 * Converts epoch values, date strings and Calendar objects to and from display strings through
 * module-level formatters shared by every call. Some functions read the Long as seconds and
 * multiply by 1000, while others take milliseconds directly, so the unit depends on the function.
 * Several functions set the time zone of a shared formatter and leave it set, so serverDateFormat
 * and dateLongFormat keep the zone of the last such call for later formatting. Only
 * toCalendarFromDateTimeTest restores the zone it changed.
 */
package com.cyravia.azs.utils

import com.cyravia.azs.core.utils.APP_LOCALE
import com.cyravia.azs.core.utils.TIME_FORMAT
import com.cyravia.azs.log.Logger

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

private var TAG = "DateUtils"

private val dayWithMonth = SimpleDateFormat("dd MMMM", APP_LOCALE)
private val dayWithMonthShort = SimpleDateFormat("dd.MM", APP_LOCALE)

private val serverDateFormat = SimpleDateFormat("dd.MM.yyyy", APP_LOCALE)
private val dateLongFormat = SimpleDateFormat("HH:mm МСК dd.MM.yyyy", APP_LOCALE)
private val testDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", APP_LOCALE)
private val dateShortFormat = DateFormat.getDateInstance(DateFormat.SHORT, APP_LOCALE)
private val monthFormat = SimpleDateFormat("LLLL", APP_LOCALE)
private val monthNumFormat = SimpleDateFormat("MM", APP_LOCALE)
private val yearFormat = SimpleDateFormat("yyyy", APP_LOCALE)
private val transactionStat = SimpleDateFormat("MM.yyyy", APP_LOCALE)
private val statisticsDateFormat = SimpleDateFormat("dd MMM, yyyy", APP_LOCALE)

fun Long.toTimeFormat(): String {
    return TIME_FORMAT.format(this)
}

fun Calendar.toDateShortFormat(): String {
    return dateShortFormat.format(this.time)
}

fun Calendar.toDateLongFormat(): String {
    return dateLongFormat.format(this.time)
}

fun Calendar.toDateTestFormat(): String {
    return testDateFormat.format(this.time)
}

/**
 * Moves the calendar to Moscow time and mutates it in place. Subtracting 12:10, pinning 12:10 on
 * that day and adding 24 hours yields the next 12:10, with seconds kept. At 13:00 on day D the
 * steps give 00:50 D, then 12:10 D, then 12:10 on D+1. At 11:00 D they give 22:50 on D−1, then
 * 12:10 D−1, then 12:10 D.
 */
fun nextMiddayForContentLoading(calendar: Calendar = Calendar.getInstance()): Calendar {
    calendar.timeZone = TimeZone.getTimeZone("Europe/Moscow")
    Logger.i(TAG, "newDate: $calendar timeZone: ${calendar.timeZone}")
    calendar.add(Calendar.HOUR_OF_DAY, -12)
    calendar.add(Calendar.MINUTE, -10)
    calendar.set(Calendar.HOUR_OF_DAY, 12)
    calendar.set(Calendar.MINUTE, 10)
    calendar.add(Calendar.HOUR_OF_DAY, 24)
    return calendar
}

fun Calendar.toDayWithMonthShort(): String {
    return dayWithMonthShort.format(this.time)
}

/**
 * The receiver is in seconds.
 */
fun Long.toDayMonthYear(): String {
    return serverDateFormat.format(this * 1000)
}

fun String.toCalendarFromServerDate(timeZone: TimeZone = TimeZone.getDefault()): Calendar {
    val calendar = Calendar.getInstance()
    try {
        serverDateFormat.timeZone = timeZone
        // On a parse failure the calendar keeps the current time, and the zone set above stays on
        // the shared formatter either way.
        calendar.time = serverDateFormat.parse(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return calendar
}

fun Long.toDateFormatFromServerDate(): String {
    Logger.i(TAG, "toDateFormatFromServerDate: $this")
    val calendar = Calendar.getInstance()
    dateLongFormat.timeZone = TimeZone.getTimeZone("Europe/Moscow")
    calendar.timeInMillis = this
    return calendar.toDateLongFormat()
}

/**
 * Null or non-numeric text yields the current time, and numeric text is read as milliseconds.
 */
fun String?.getDateFromTimestamp(): Date {
    val dateFromTimestamp = Date()
    if (this == null) {
        return dateFromTimestamp
    }
    try {
        dateFromTimestamp.time = this.toLong()
    } catch (e: Exception) {
        //do nothing
    }
    return dateFromTimestamp
}

fun Calendar.after(calendar: Calendar, days: Int): Boolean {
    // Mutates the receiver, which stays shifted after the call. The result is true when the
    // shifted date is the same calendar day as the argument, e.g. Jan 30 plus 2 days matches Feb
    // 1.
    this.add(Calendar.DAY_OF_YEAR, days)
    return this.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
            && this.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
}

fun Calendar.hasTheSameYear(calendar: Calendar): Boolean {
    return this.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
}

fun Date.toMonthName(): String {
    return monthFormat.format(this)
}

fun String.toCalendarFromDateTimeTest(timeZone: TimeZone = TimeZone.getDefault()): Calendar {
    val calendar = Calendar.getInstance()
    val oldTimeZone: TimeZone = testDateFormat.timeZone
    calendar.timeZone = timeZone
    testDateFormat.timeZone = timeZone
    try {
        calendar.time = testDateFormat.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    testDateFormat.timeZone = oldTimeZone
    return calendar
}

fun getNextMonthDate(): String {
    val date = Calendar.getInstance()
    date.add(Calendar.MONTH, 1)
    date.set(Calendar.DAY_OF_MONTH, 1)
    return dayWithMonth.format(date.time)
}

fun getStartMonthMillis(): Long {
    val date =
        Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    // Moves to the first day of the current UTC month at 00:00:00.
    date.set(Calendar.DAY_OF_MONTH, 1)
    date.set(Calendar.HOUR_OF_DAY, 0)
    date.set(Calendar.MINUTE, 0)
    date.set(Calendar.SECOND, 0)

    return date.timeInMillis
}

fun statisticsFormat(
    timeMillis: Long,
    timeZone: TimeZone = TimeZone.getTimeZone("UTC")
): String {
    statisticsDateFormat.timeZone = timeZone
    return statisticsDateFormat.format(timeMillis)
}

fun Long.year(): Int {
    return yearFormat.format(this * 1000).toInt()
}

fun Long.month(): Int {
    return monthNumFormat.format(this * 1000).toInt()
}

fun Long.toDateFormat(): String {
    return dateShortFormat.format(this * 1000)
}

fun Long.toStatisticDate(): String {
    // Unlike toDateFormat and toTimeDate, this takes milliseconds.
    return transactionStat.format(this)
}

fun Long.toTimeDate(): String {
    dateLongFormat.timeZone = TimeZone.getTimeZone("Europe/Moscow")
    return dateLongFormat.format(this * 1000)
}

fun Long.toCalendar(timeZone: TimeZone = TimeZone.getDefault()): Calendar =
    Calendar.getInstance(timeZone)
        .apply { timeInMillis = this@toCalendar }
