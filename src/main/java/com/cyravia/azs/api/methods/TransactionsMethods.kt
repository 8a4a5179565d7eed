/*
 * Declares card statistics and transaction history lookups. The card number travels as a header,
 * and the date range or paging cursor as query parameters. Both transaction calls share one path
 * and differ only in their query parameters.
 */
package com.cyravia.azs.api.methods

import com.cyravia.azs.api.models.cardinfo.TransactionsResponse
import com.cyravia.azs.api.models.statistics.StatisticsResponse

import io.reactivex.Maybe
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface TransactionsMethods {
    /**
     * dateStart and dateEnd are sent as raw Long values, so their unit is whatever the caller
     * passes and nothing is converted here.
     */
    @GET(value = "/ios/v3/profileSM/card/statistics/")
    fun getStatistics(@Header("session") session: String,
        @Header("ver") appVersion:String?,
        @Header("os") os: String,
        @Header("card") cardNumber: String,
        @Query("datestart") dateStart: Long,
        @Query("dateend") dateEnd: Long
    ): Maybe<StatisticsResponse>

    /**
     * stat defaults to "true", so Kotlin callers that omit it still send stat=true, and
     * getTransactionsById shares this default.
     */
    @GET(value = "/ios/v3/profileSM/card/transactions/")
    fun getTransactionsByDate(@Header("session") session: String,
                        @Header("ver") appVersion:String?,
                        @Header("os") os: String,
                        @Header("card") card: String,
                        @Query("date") date: Long,
                        @Query("stat") stat: String="true"): Single<TransactionsResponse>

    /**
     * Pages by id and count rather than by date. For example, id "100" with count 20 sends
     * id=100&count=20&stat=true.
     */
    @GET(value = "/ios/v3/profileSM/card/transactions/")
    fun getTransactionsById(@Header("session") session: String,
                              @Header("ver") appVersion:String?,
                              @Header("os") os: String,
                              @Header("card") card: String,
                              @Query("id") id: String,
                              @Query("count") count: Int,
                              @Query("stat") stat: String="true"): Single<TransactionsResponse>

}
