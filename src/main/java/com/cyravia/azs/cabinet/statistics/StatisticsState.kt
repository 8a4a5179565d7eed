/*
 * Holds each screen field as a SingleEvent with a neutral default: false flags, an empty list and
 * empty text, and 0L dates until real values arrive.
 */
package com.cyravia.azs.cabinet.statistics

import com.cyravia.azs.api.models.statistics.StatisticItem
import com.cyravia.azs.base.BaseState
import com.cyravia.azs.base.SingleEvent

class StatisticsState : BaseState() {
    val isLoading = SingleEvent(false)
    val statistics = SingleEvent<List<StatisticItem>>(emptyList())
    val connectionError = SingleEvent(false)
    val serverError = SingleEvent(false)
    val errorText = SingleEvent("")
    val dateStart = SingleEvent(0L)
    val dateEnd = SingleEvent(0L)
    val dateError = SingleEvent(false)
}
