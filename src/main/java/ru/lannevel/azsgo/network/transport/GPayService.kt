/*
 * Maps the token-backed API to Retrofit methods, each wrapping the raw Response<ResponseBody> in a
 * Single so callers choose how to parse bodies and treat codes. Request bodies are plain maps that
 * the Retrofit instance's converter serializes. @Path values fill placeholders, and order history
 * takes its filters as query parameters. Paths have no leading slash, so they resolve relative to
 * the builder's base URL.
 */
package ru.lannevel.azsgo.network.transport

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Stops Kotlin from emitting wildcard types such as Map<String, ? extends Object> in Java
 * signatures, so Retrofit sees the declared map types for bodies and queries.
 */
@JvmSuppressWildcards
interface GPayService {

    /**
     * Registration request
     */
    @POST("register")
    fun getConfirmationCode(
        @Body params: Map<String, String>
    ): Single<Response<ResponseBody>>


    /**
     * Activating user with confirmation code
     */
    @POST("activate")
    fun activateUserAccount(
        @Body params: Map<String, String>
    ): Single<Response<ResponseBody>>


    /**
     * Get token
     */
    @POST("token")
    fun getToken(
        @Body params: Map<String, String>
    ): Single<Response<ResponseBody>>


    @DELETE("token")
    fun logout(): Single<Response<ResponseBody>>


    @POST("register/reset")
    fun startPasswordResetting(
        @Body params: Map<String, String>
    ): Single<Response<ResponseBody>>


    @POST("register/reset/confirm")
    fun finishPasswordResetting(
        @Body params: Map<String, String>
    ): Single<Response<ResponseBody>>


    @GET("gazstations")
    fun getGasStations(
    ): Single<Response<ResponseBody>>


    /**
     * The id is an Int here, while other path values are Strings; Retrofit writes either as text.
     */
    @GET("gazstations/{id}/dispensers")
    fun getStationDispensers(
        @Path("id") stationId: Int
    ): Single<Response<ResponseBody>>

    /**
     * Both annotation names must match the placeholders exactly, or Retrofit rejects the method
     * when parsing it.
     */
    @GET("gazstations/{station}/dispensers/{dispenser}/avaliable")
    fun getFuelDispenserAvailability(
        @Path("station") stationId: String,
        @Path("dispenser") dispenserId: String
    ): Single<Response<ResponseBody>>


    /**
     * Unlike other bodies, values may be null; whether null entries reach the JSON depends on the
     * converter's settings.
     */
    @POST("order")
    fun registerAnOrder(
        @Body params: Map<String, Any?>
    ): Single<Response<ResponseBody>>

    /**
     * Only the annotation name has to match the placeholder; the Kotlin parameter name does not.
     */
    @GET("orders/{transportOrderId}/status")
    fun getOrderStatus(
        @Path("transportOrderId") orderId: String
    ): Single<Response<ResponseBody>>


    /**
     * Get fuel list
     */
    @GET("fuels")
    fun getAvailableFuelTypes(): Single<Response<ResponseBody>>


    @GET("cards")
    fun getLoyaltyCards(): Single<Response<ResponseBody>>


    @POST("payment-gateway/order")
    fun postOrderId(
        @Body params: Map<String, Any>
    ): Single<Response<ResponseBody>>

    @POST("bindings")
    fun createBinding(
        @Body params: Map<String, String>
    ): Single<Response<ResponseBody>>


    @GET("bindings")
    fun getUserCardsBindings(
    ): Single<Response<ResponseBody>>


    /**
     * Retrofit percent-encodes bindingId, so a value holding a slash stays a single path segment.
     */
    @DELETE("bindings/{bindingId}")
    fun removeUserCardBinding(
        @Path("bindingId") bindingId: String
    ): Single<Response<ResponseBody>>


    /**
     * Confirm bonus payment
     */
    @POST("pay/bonus/confirm")
    fun confirmBonuses(
        @Body params: Map<String, Any>
    ): Single<Response<ResponseBody>>


    /**
     * Bonus payment
     */
    @POST("pay/bonus")
    fun payWithBonuses(
        @Body params: Map<String, String>
    ): Single<Response<ResponseBody>>

    @GET("profile")
    fun getUserProfile(): Single<Response<ResponseBody>>


    @PUT("profile")
    fun changeUserProfile(
        @Body params: Map<String, Any>
    ): Single<Response<ResponseBody>>

    /**
     * Each entry becomes a name=value query parameter built from the value's string form.
     */
    @GET("orders")
    fun getOrderHistory(
        @QueryMap params: Map<String, Any>
    ): Single<Response<ResponseBody>>


    @POST("token/kspl")
    fun getTokenSpecial(
        @Body params: Map<String, Any>
    ): Single<Response<ResponseBody>>


    @POST("token/kspl/encrypted")
    fun getTokenSpecialEncrypted(
        @Body params: Map<String, Any>
    ): Single<Response<ResponseBody>>


    @GET("params")
    fun getDynamicValues(): Single<Response<ResponseBody>>


    @GET("promotions")
    fun getPromotions(): Single<Response<ResponseBody>>

}
