/*
 * Declares the Retrofit GET endpoints for actions, regions and the action slider. Each call sends
 * the app version and OS as "ver" and "os" headers and returns one parsed Single. A null
 * appVersion drops the "ver" header, because Retrofit skips null header values.
 */
package com.cyravia.azs.api.methods

import com.cyravia.azs.api.models.RegionResponse
import com.cyravia.azs.api.models.actions.ActionResponse
import com.cyravia.azs.api.models.actions.SliderActionResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface ActionMethods {
    /**
     * The id is put into the path, so id 42 requests /ios/v3/action/42.txt.
     */
    @GET(value = "/ios/v3/action/{id}.txt")
    fun getAction(@Path(value = "id") id: Long,
                  @Header("ver") appVersion: String?,
                  @Header("os") os: String): Single<ActionResponse>

    /**
     * isActive goes out as a plain integer query parameter next to the numeric region.
     */
    @GET(value = "/ios/v3/getAction.php")
    fun getActions(@Header("ver") appVersion: String?,
                   @Header("os") os: String,
                   @Query("region") region: Long,
                   @Query("is_active") isActive: Int): Single<List<ActionResponse>>

    @GET(value = "/ios/v3/region.php")
    fun getRegions(@Header("ver") appVersion: String?,
                   @Header("os") os: String): Single<List<RegionResponse>>

    /**
     * Unlike getActions, region here is a nullable string, and a null region leaves the query
     * parameter out entirely.
     */
    @GET(value = "/ios/v3/getActionSlider.php")
    fun getActionSlider(@Header("ver") appVersion: String?,
                   @Header("os") os: String, @Query("region") region: String?): Single<List<SliderActionResponse>>
}
