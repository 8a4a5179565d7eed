/*
 * Keeps the account and active reservation in SharedPreferences as Gson JSON and restores both at
 * construction. Setters write through to preferences on every change. A BehaviorSubject replays
 * the latest reservation to observers. Deauthorizing resets the account to a blank stub and clears
 * the reservation, which also notifies subscribers.
 */
package com.cyravia.azs.rocketwash.api

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyravia.azs.core.utils.set
import com.cyravia.azs.rocketwash.api.models.Account
import com.cyravia.azs.rocketwash.api.models.Profile
import com.cyravia.azs.rocketwash.api.models.ReservationDetailed
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

internal class PreferenceAuthorizer(private val sharedPreferences: SharedPreferences,
                                    private val gson: Gson): Authorizer {

    @Volatile
    override var account: Account = restoreAccount()
        /**
         * Skips the preference write when the new account equals the current one.
         */
        @Synchronized set(value) {
            if (field != value) {
                field = value
                // The whole account JSON is stored under the SESSION_ID key, which restoreAccount
                // reads back.
                sharedPreferences[SESSION_ID] = gson.toJson(value)
            }
        }



    /**
     * If nothing is stored, this falls back to the sentinel, so hasActiveReservation starts false.
     */
    @Volatile
    override var activeReservation: ReservationDetailed = sharedPreferences.getString(RESERVATION, null)
        ?.let { gson.fromJson<ReservationDetailed>(it, object: TypeToken<ReservationDetailed>() {}.type) } ?: Authorizer.NO_ACTIVE_RES
        @Synchronized set(value) {
            field = value
            sharedPreferences[RESERVATION] = gson.toJson(value)
            // There is no equality check here, so every assignment emits, even a repeated value.
            reservationSubject.onNext(value)
        }
    /**
     * Declared after activeReservation so the subject's default is the restored reservation; the
     * setter needs this subject to exist.
     */
    private val reservationSubject: BehaviorSubject<ReservationDetailed> = BehaviorSubject
            .createDefault(activeReservation)

    override fun cleanReservation() {
        activeReservation = Authorizer.NO_ACTIVE_RES
    }

    override fun deauthorize() {
        // The stub's empty session id makes isAuthorized false, and its empty car list makes
        // isRegistered false.
        account = stubAccount()
        cleanReservation()
    }

    override fun observeActiveReservation(): Observable<ReservationDetailed> = reservationSubject.hide()

    private fun restoreAccount(): Account {
        return sharedPreferences.getString(SESSION_ID, null)
                ?.let { gson.fromJson<Account>(it, object : TypeToken<Account>() {}.type) }
                ?: stubAccount()
    }

    private fun stubAccount() = Account(Profile("", "", "", "", emptyList()), "")

    companion object {
        private val SESSION_ID = PreferenceAuthorizer::class.java.canonicalName + ".SESSION_ID"
        private val RESERVATION = PreferenceAuthorizer::class.java.canonicalName + ".RESERVATION"
    }
}
