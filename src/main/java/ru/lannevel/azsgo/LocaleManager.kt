/*
 * Holds shared Russian-locale formatters, each created lazily on first access.
 */
package ru.lannevel.azsgo

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

object LocaleManager {
    val RUS_LOCALE: Locale by lazy { Locale("ru", "RU") }

    val DECIMAL_FORMAT_SYMBOLS by lazy { DecimalFormatSymbols.getInstance(RUS_LOCALE) }
    /**
     * Always prints two decimals with the Russian comma separator, so 3.5 formats as 3,50.
     */
    val DECIMAL_FORMAT: DecimalFormat by lazy { DecimalFormat("0.00", DECIMAL_FORMAT_SYMBOLS) }

    val DATE_FORMAT_LONG: SimpleDateFormat by lazy { SimpleDateFormat("dd.MM.yyyy, HH:mm", RUS_LOCALE) }
}
