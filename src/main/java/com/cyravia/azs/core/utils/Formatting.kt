/*
 * Text helpers: strip digits or whitespace with regexes, apply an input mask, and share a Russian
 * locale with an hour:minute format.
 */
package com.cyravia.azs.core.utils

import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

val APP_LOCALE = Locale("ru", "RU")
val TIME_FORMAT: DateFormat = SimpleDateFormat("HH:mm", APP_LOCALE)

fun String.extractDigits() = replace("\\D+".toRegex(), "")

fun String.removeWhitespaces() = replace("\\s+".toRegex(), "")

/**
 * Formats from caret position zero without autocompletion and returns only the masked text,
 * dropping caret data.
 */
fun Mask.format(str: String) = apply(CaretString(str, 0), false).formattedText.string
