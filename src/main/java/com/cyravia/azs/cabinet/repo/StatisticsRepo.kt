/*
 * Passes a card's statistics request for a date range straight to the API; the Maybe may complete
 * with no response.
 */
package com.cyravia.azs.cabinet.repo

import com.cyravia.azs.api.Api
import com.cyravia.azs.api.models.statistics.StatisticsResponse

import io.reactivex.Maybe

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StatisticsRepo @Inject constructor(
    private val api: Api
) {

    fun getStatistics(cardNumber: String, dateStart: Long, dateEnd: Long): Maybe<StatisticsResponse> = api.getStatistics(cardNumber, dateStart, dateEnd)

}
