/*
 * Defines the auth state contract: the current account, the active reservation and its observable
 * stream, plus derived flags.
 */
package com.cyravia.azs.rocketwash.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyravia.azs.rocketwash.api.models.Account
import com.cyravia.azs.rocketwash.api.models.ReservationDetailed
import io.reactivex.Observable

interface Authorizer {
    var account: Account
    /**
     * True when the stored reservation is not equal to the sentinel below.
     */
    val hasActiveReservation: Boolean
        get() = activeReservation != NO_ACTIVE_RES
    var activeReservation: ReservationDetailed
    fun observeActiveReservation(): Observable<ReservationDetailed>
    fun deauthorize()
    fun cleanReservation()

    /**
     * The stub account has an empty session id, so this is false after deauthorization.
     */
    val isAuthorized: Boolean
        get() = !account.sessionId.isEmpty()
    val isRegistered: Boolean
        get() = account.profile.cars.isNotEmpty()

    companion object {
        val UN_AUTH_CAR_ID = "un_auth_car_id"
        // Sentinel reservation parsed from an empty JSON object, meaning no reservation is active.
        val NO_ACTIVE_RES: ReservationDetailed = Gson().fromJson("{}", object : TypeToken<ReservationDetailed>() {}.type)
    }
}
