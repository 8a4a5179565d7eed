/*
 * Holds a statistic's total value together with its caption.
 */
package com.cyravia.azs.api.models.statistics

data class StatisticSum(
    val value: Double,
    val title: String,
)
