/*
 * Declares GET endpoints for services, fuels and AZS entries, which need only the version and OS
 * headers, plus the appeals history, which also needs a session. Each call returns a Single
 * holding the parsed list or response.
 */
package com.cyravia.azs.api.methods

import com.cyravia.azs.api.models.AzsResponse
import com.cyravia.azs.api.models.FuelResponse
import com.cyravia.azs.api.models.ServiceResponse
import com.cyravia.azs.api.models.appeals.AppealsResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header

interface ContentMethods {
    @GET(value = "/ios/v3/service.php")
    fun getServices(
            @Header("ver") appVersion:String?,
            @Header("os") os: String): Single<List<ServiceResponse>>

    @GET(value = "/ios/v3/fuel.php")
    fun getFuels(
            @Header("ver") appVersion:String?,
            @Header("os") os: String): Single<List<FuelResponse>>

    /**
     * Unlike the other list calls, this path ends in .txt and takes no region or other query
     * parameter.
     */
    @GET(value = "/ios/v3/petrol/list_byn.txt")
    fun getAZS(
            @Header("ver") appVersion:String?,
            @Header("os") os: String): Single<List<AzsResponse>>

    /**
     * The session header comes last here, but Retrofit matches headers by name, so the order has
     * no effect on the request.
     */
    @GET(value = "/ios/v3/profileSM/history_of_appeals.php")
    fun getAppeals(
            @Header("ver") appVersion:String?,
            @Header("os") os: String,
            @Header("session") session: String): Single<AppealsResponse>
}
