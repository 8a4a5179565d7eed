/*
 * Wraps another RocketWashApi and forwards every call to it, keeping the Authorizer's account and
 * active reservation in step with successful results. Reads pass straight through. Profile, car,
 * sign-in and reservation calls update the shared authorizer state in doOnSuccess or doOnComplete,
 * so nothing is written when the underlying call fails. Creating a reservation makes a second
 * request through this wrapper to fetch the detailed reservation that is stored as active.
 */
package com.cyravia.azs.rocketwash

import com.cyravia.azs.core.net.ExpirationDefaults
import com.cyravia.azs.core.net.WithCache
import com.cyravia.azs.core.utils.flatZip
import com.cyravia.azs.rocketwash.api.Authorizer
import com.cyravia.azs.rocketwash.api.ProfileService.Companion.refreshActiveReservation
import com.cyravia.azs.rocketwash.api.RocketWashApi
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

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal class AuthApi(private val origin: RocketWashApi, private val authorizer: Authorizer) : RocketWashApi {

    @POST("session/request_pin")
    override fun requestPin(@Query("phone") plainPhone: String): Completable {
        return origin.requestPin(plainPhone)
    }

    override fun putProfile(name: String): Single<Profile> {
        // On success the stored account is replaced by a copy holding the returned profile; its
        // other fields are kept.
        return origin.putProfile(name)
                .doOnSuccess { authorizer.account = authorizer.account.copy(profile = it) }
    }

    override fun signIn(phone: String, pinCode: String): Single<Account> {
        // Passes through without touching the authorizer, unlike signInGpn.
        return origin.signIn(phone, pinCode)
    }

    override fun signInGpn(hash: String): Single<Account> {
        // The account is stored before refreshActiveReservation runs with the same authorizer, and
        // map keeps only the first element of the flatZip result, so the caller receives the
        // Account.
        return origin.signInGpn(hash).doOnSuccess { authorizer.account = it }.flatZip { origin.refreshActiveReservation(authorizer) }
                .map { it.first }
    }

    override fun addCar(brandId: String, modelId: String, licencePlate: String): Single<Car> {
        // addNewCar yields the updated account, which is assigned back so the authorizer sees the
        // new car.
        return origin.addCar(brandId, modelId, licencePlate).doOnSuccess { newCar ->
            authorizer.account = authorizer.account.addNewCar(newCar)
        }
    }

    override fun updateCar(carId: String, brandId: String, modelId: String, licencePlate: String): Single<Car> {
        return origin.updateCar(carId, brandId, modelId, licencePlate).doOnSuccess {
            // The stored account gets a Car built from the arguments (id, plate, brand, model)
            // rather than the Car emitted by origin, while the caller still receives the emitted
            // one.
            authorizer.account = authorizer.account.changeCar(Car(carId, licencePlate, brandId, modelId))
        }
    }

    override fun createReservation(request: ReservationRequest): Single<ReservationShort> {
        // getFinalReservation runs on this wrapper, so its getReservation goes through the
        // delegating override below; the detailed reservation becomes active, while callers get
        // the short one as the first element.
        return origin.createReservation(request).flatZip { getFinalReservation(it) }
                .doOnSuccess { authorizer.activeReservation = it.second }
                .map { it.first }
    }

    override fun deleteReservation(reservationId: String, orgId: String): Completable {
        // cleanReservation runs only when deletion completes; an error leaves the active
        // reservation as it was.
        return origin.deleteReservation(reservationId, orgId)
                .doOnComplete { authorizer.cleanReservation() }
    }

    @GET("reservations")
    override fun getActiveReservations(): Single<List<ReservationShort>> {
        return origin.getActiveReservations()
    }

    @GET("service_locations/nearest")
    override fun getNearestWashes(@Query("latitude") lat: Double,
                         @Query("longitude") lng: Double,
                         @Query("distance") distKm: BigDecimal,
                         @Query("per_page") perPage: Int,
                         @Query("car_id") userCarId: String): Single<List<CarWash>> {
        return origin.getNearestWashes(lat, lng, distKm, perPage, userCarId)
    }

    @GET("profile")
    override fun getProfile(): Single<Profile> {
        return origin.getProfile()
    }

    /**
     * A stalesAfterMs of 900000 is 15 minutes.
     */
    @GET("reservations/{id}")
    @WithCache(expiresAfterMs = ExpirationDefaults.HOUR, stalesAfterMs = 900000L)
    override fun getReservation(@Path("id") reservationId: String, @Query("organization_id") orgId: String): Single<ReservationDetailed> {
        return origin.getReservation(reservationId, orgId)
    }

    @GET("service_locations/{id}")
    @WithCache(stalesAfterMs = 900000L)
    override fun getWash(@Path("id") washId: String,
                @Query("organization_id") orgId: String): Single<CarWashDetail> {
        return origin.getWash(washId, orgId)
    }

    @GET("service_locations/{id}/available_times")
    override fun getWashAvailableTimes(@Path("id") washId: String,
                                       @Query("organization_id") orgId: String,
                                       @Query("time_range_start") timeRangeStart: String,
                                       @Query("time_range_end") timeRangeEnd: String,
                                       @Query("services_duration") servicesDuration: Int): Single<List<String>> {
        return origin.getWashAvailableTimes(washId, orgId, timeRangeStart, timeRangeEnd, servicesDuration)
    }

    /**
     * An expiresAfterMs of 7200000 is two hours.
     */
    @GET("services/grouped")
    @WithCache(expiresAfterMs = 7200000L, stalesAfterMs = ExpirationDefaults.HOUR)
    override fun getWashServices(@Query("service_location_id") washId: String,
                                 @Query("organization_id") orgId: String,
                                 @Query("car_model_id") carModelId: String): Single<List<WashServiceGroup>> {
        return origin.getWashServices(washId, orgId, carModelId)
    }

    @GET("car_makes")
    @WithCache(stalesAfterMs = ExpirationDefaults.DAY)
    override fun getAllBrandsAndModels(): Single<List<Brand>> {
        return origin.getAllBrandsAndModels()
    }

    companion object {
        /**
         * Builds the detailed reservation from the short one's id, start time, rounded price and
         * car wash, and takes only the attached services and car from the fetched detail; the
         * wash's organizationId is sent as the organization value.
         */
        fun RocketWashApi.getFinalReservation(rs: ReservationShort): Single<ReservationDetailed> {
            return getReservation(rs.id, rs.carWash.organizationId).map {
                ReservationDetailed(rs.id, rs.timeStart, rs.roundedPrice, rs.carWash, it.attachedServices, it.car)
            }
        }
    }
}
