/*
 * Declares the Retrofit endpoints of the wash-booking backend, each returning an RxJava Single or
 * Completable that emits once or fails. Relative paths resolve against the base URL of the
 * Retrofit instance that builds it. Most inputs go as query parameters, even on POST and PUT.
 * WithCache marks reads whose responses may be reused, with separate stale and expiry times.
 */
package com.cyravia.azs.rocketwash.api

import com.cyravia.azs.core.net.ExpirationDefaults
import com.cyravia.azs.core.net.WithCache
import com.cyravia.azs.rocketwash.api.models.Account
import com.cyravia.azs.rocketwash.api.models.Brand
import com.cyravia.azs.rocketwash.api.models.Car
import com.cyravia.azs.rocketwash.api.models.CarWash
import com.cyravia.azs.rocketwash.api.models.CarWashDetail
import com.cyravia.azs.rocketwash.api.models.Profile
import com.cyravia.azs.rocketwash.api.models.ReservationDetailed
import com.cyravia.azs.rocketwash.api.models.ReservationRequest
import com.cyravia.azs.rocketwash.api.models.ReservationShort
import com.cyravia.azs.rocketwash.api.models.WashServiceGroup
import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface RocketWashApi {

    /**
     * Goes stale after ExpirationDefaults.DAY, and no separate expiry is given.
     */
    @WithCache(stalesAfterMs = ExpirationDefaults.DAY)
    @GET("car_makes")
    fun getAllBrandsAndModels(): Single<List<Brand>>

    /**
     * Returns no body, only completion or failure; signIn then takes a phone together with a pin.
     */
    @POST("session/request_pin")
    fun requestPin(@Query("phone") plainPhone: String): Completable

    @POST("session/sign_in_mobile_user")
    fun signIn(@Query("phone") phone: String, @Query("pin") pinCode: String): Single<Account>

    @POST("session/sign_in_gpn_user")
    fun signInGpn(@Query("hash") hash: String): Single<Account>

    @GET("profile")
    fun getProfile(): Single<Profile>

    @PUT("profile")
    fun putProfile(@Query("name") name: String): Single<Profile>

    /**
     * distKm is a BigDecimal, so it is sent as its decimal string form.
     */
    @GET("service_locations/nearest")
    fun getNearestWashes(@Query("latitude") lat: Double,
                         @Query("longitude") lng: Double,
                         @Query("distance") distKm: BigDecimal,
                         @Query("per_page") perPage: Int,
                         @Query("car_id") userCarId: String): Single<List<CarWash>>

    /**
     * 900000 ms is 15 minutes before the cached detail counts as stale.
     */
    @WithCache(stalesAfterMs = 900000L)
    @GET("service_locations/{id}")
    fun getWash(@Path("id") washId: String, @Query("organization_id") orgId: String): Single<CarWashDetail>

    /**
     * Expires after 7200000 ms, that is two hours, and goes stale after ExpirationDefaults.HOUR.
     */
    @WithCache(expiresAfterMs = 7200000L, stalesAfterMs = ExpirationDefaults.HOUR)
    @GET("services/grouped")
    fun getWashServices(@Query("service_location_id") washId: String,
                        @Query("organization_id") orgId: String,
                        @Query("car_model_id") carModelId: String): Single<List<WashServiceGroup>>

    /**
     * Not cached; ProfileService asks for slots starting at the current time with servicesDuration
     * 0 and reads only the first string.
     */
    @GET("service_locations/{id}/available_times")
    fun getWashAvailableTimes(@Path("id") washId: String,
                              @Query("organization_id") orgId: String,
                              @Query("time_range_start") timeRangeStart: String,
                              @Query("time_range_end") timeRangeEnd: String,
                              @Query("services_duration") servicesDuration: Int)
            : Single<List<String>>

    /**
     * Expires after ExpirationDefaults.HOUR and is stale after 900000 ms, that is 15 minutes.
     */
    @WithCache(expiresAfterMs = ExpirationDefaults.HOUR, stalesAfterMs = 900000L)
    @GET("reservations/{id}")
    fun getReservation(@Path("id") reservationId: String,
                       @Query("organization_id") orgId: String): Single<ReservationDetailed>

    /**
     * Returns short records; ProfileService takes the first and fails when the list is empty.
     */
    @GET("reservations")
    fun getActiveReservations(): Single<List<ReservationShort>>

    /**
     * The only endpoint that sends a request body; it returns the short form of the new
     * reservation.
     */
    @POST("reservations")
    fun createReservation(@Body request: ReservationRequest): Single<ReservationShort>

    /**
     * Needs the organization id as well as the reservation id; only completion is reported.
     */
    @DELETE("reservations/{id}")
    fun deleteReservation(@Path("id") reservationId: String, @Query("organization_id") orgId: String): Completable

    @POST("cars")
    fun addCar(@Query("car_make_id") brandId: String,
               @Query("car_model_id") modelId: String,
               @Query("tag") licencePlate: String)
            : Single<Car>

    /**
     * The path is the fixed text cars/id; the car to change is picked by the id query parameter.
     */
    @PUT("cars/id")
    fun updateCar(@Query("id") carId: String,
                  @Query("car_make_id") brandId: String,
                  @Query("car_model_id") modelId: String,
                  @Query("tag") licencePlate: String)
            : Single<Car>
}
