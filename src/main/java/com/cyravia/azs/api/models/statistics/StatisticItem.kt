/*
 * Groups a titled statistic's data points, symbol and summary total.
 */
package com.cyravia.azs.api.models.statistics

data class StatisticItem(
    val title: String,
    val symbol: String,
    val data: List<StatisticData>,
    val sum: StatisticSum,
)
