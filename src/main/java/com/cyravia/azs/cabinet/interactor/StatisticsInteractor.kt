/*
 * Fetches statistics for the card held by StateHelper over a time range and turns response error
 * codes into exceptions before returning the items.
 */
package com.cyravia.azs.cabinet.interactor

import com.cyravia.azs.api.errors.Errors
import com.cyravia.azs.api.models.statistics.StatisticItem
import com.cyravia.azs.api.models.statistics.StatisticsResponse
import com.cyravia.azs.cabinet.StateHelper
import com.cyravia.azs.cabinet.repo.StatisticsRepo

import io.reactivex.Maybe

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StatisticsInteractor @Inject constructor(
    private val repo: StatisticsRepo,
    private val helper: StateHelper
) {
    /**
     * Integer division truncates, so 1700000000999 ms becomes 1700000000 s.
     */
    fun getStatistics(dateStart: Long, dateEnd: Long): Maybe<List<StatisticItem>> {
        // Dates come in milliseconds, the repository expects seconds
        return repo.getStatistics(helper.cardNumber, dateStart / 1000, dateEnd / 1000)
            .checkErrors()
            .map { it.statistics }
    }

    /**
     * SERVER_ERROR is tested first and becomes a ServerException with an empty message; code 0
     * passes the response through; any other code fails with the server's message.
     */
    private fun Maybe<StatisticsResponse>.checkErrors(): Maybe<StatisticsResponse> {
        return map { response ->
            when(response.errorCode) {
                Errors.SERVER_ERROR -> throw ServerException("")
                0 -> response
                else -> throw Exception(response.message)
            }
        }
    }
}
