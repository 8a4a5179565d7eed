/*
 * Declares two GET endpoints that fetch partner services and partner slider entries for one
 * region. Both take the version and OS headers and a required numeric region query.
 */
package com.cyravia.azs.api.methods

import com.cyravia.azs.api.models.partnerservices.PartnerServiceResponse
import com.cyravia.azs.api.models.partnerservices.PartnerSlideResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ServiceMethods {
    @GET(value = "/ios/v3/getOnlineServices.php")
    fun getPartnerServices(
        @Header("ver") appVersion:String?,
        @Header("os") os: String,
        @Query("region") region: Long): Single<List<PartnerServiceResponse>>

    /**
     * Takes the same parameters as getPartnerServices, and only the path and element type differ.
     */
    @GET(value = "/ios/v3/getOnlineServicesSlider.php")
    fun getPartnerSlides(
        @Header("ver") appVersion:String?,
        @Header("os") os: String,
        @Query("region") region: Long): Single<List<PartnerSlideResponse>>
}
