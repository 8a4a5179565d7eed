package com.cyravia.azs.utils

import com.cyravia.azs.services.analytics.AnalyticsParam

fun Boolean.toAnalyticsParam(): AnalyticsParam = if (this) AnalyticsParam.SUCCESS else AnalyticsParam.ERROR

/**
 * Null, empty or non-numeric input yields defValue. For example, "42" gives 42, while "4.2" and
 * "2147483648" (overflow) give defValue.
 */
fun String?.toIntOrValue(defValue: Int = 0): Int = if (isNullOrEmpty()) {
    defValue
} else {
    try {
        Integer.parseInt(this!!)
    } catch (e: NumberFormatException) {
        defValue
    }
}

/**
 * Returns an integer representation of this boolean value: 1, if it's true and 0 otherwise.
 *
 * @return [Int]
 */
fun Boolean.toInt() = if (this) 1 else 0
