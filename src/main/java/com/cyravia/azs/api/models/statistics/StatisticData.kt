/*
 * Holds one named value of a statistic with its display color.
 */
package com.cyravia.azs.api.models.statistics

data class StatisticData(
    val name: String,
    val value: Double,
    val color: String,
)
