/*
 * Reloads the user's profile and current reservation and stores both on the Authorizer, which
 * holds the shared session state. refresh fetches the profile on the io scheduler and pairs it
 * with a reservation built by the companion extensions. Those extensions list active reservations,
 * expand the first through getFinalReservation, then attach the first available wash time. Callers
 * see only connection errors; other failures clear stored state instead.
 */
package com.cyravia.azs.rocketwash.api

import com.cyravia.azs.core.services.Schedulers
import com.cyravia.azs.core.utils.flatZip
import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.rocketwash.AuthApi.Companion.getFinalReservation
import com.cyravia.azs.rocketwash.api.models.ReservationDetailed
import com.cyravia.azs.rocketwash.api.models.TimePeriod
import com.cyravia.azs.rocketwash.util.SERVER_DATE_FORMAT
import com.cyravia.azs.rocketwash.util.getNextDayMidnight
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

class ProfileService(
        private val authorizer: Authorizer,
        private val api: RocketWashApi,
        private val schedulers: Schedulers) {

    fun refresh(): Completable {
        return api.getProfile()
                .subscribeOn(schedulers.io)
                .flatZip { profile ->
                    api.getCurrentReservation()
                            // Connection errors are passed on; any other failure drops the stored reservation
                            .onErrorReturn {
                                // Rethrowing fails the whole refresh, so it reaches the outer
                                // error handlers; an empty reservation list, where first() throws,
                                // lands in the branch below instead.
                                if (it.isConnectionError()) throw it
                                authorizer.cleanReservation()
                                // Yields whatever the Authorizer holds after cleanReservation, so
                                // the profile still gets paired and saved.
                                authorizer.activeReservation
                            }
                }
                .doOnSuccess { (profile, reservation) ->
                    authorizer.account = authorizer.account.copy(profile)
                    // A fallback value from the inner onErrorReturn also reaches this point and is
                    // written back.
                    authorizer.activeReservation = reservation
                }
                .doOnError { if (!it.isConnectionError() && authorizer.isAuthorized) authorizer.deauthorize() }
                .map { Any() }
                .toCompletable()
                .onErrorComplete { !it.isConnectionError() }
    }


    companion object {
        /**
         * Same fallback rule as refresh, but doOnSuccess sits before onErrorReturn, so only a real
         * fetch stores a reservation here.
         */
        fun RocketWashApi.refreshActiveReservation(authorizer: Authorizer): Single<ReservationDetailed> {
            return getCurrentReservation()
                    .doOnSuccess { authorizer.activeReservation = it }
                    .onErrorReturn {
                        if (it.isConnectionError()) throw it
                        authorizer.cleanReservation()
                        authorizer.activeReservation
                    }
        }

        fun RocketWashApi.getCurrentReservation(): Single<ReservationDetailed> {
            return getActiveReservations()
                    .map { it.first() }
                    .flatMap { getFinalReservation(it) }
                    .flatMap { updateAvailableTime(it) }
        }

        /**
         * Asks for slots from the formatted current time to what getNextDayMidnight returns for
         * start and 3, with duration 0. The first slot becomes a TimePeriod with "0", and an empty
         * list returns the reservation unchanged.
         */
        fun RocketWashApi.updateAvailableTime(reservation: ReservationDetailed): Single<ReservationDetailed> {
            val start = SERVER_DATE_FORMAT.format(Date())
            val end = getNextDayMidnight(start, 3)
            return getWashAvailableTimes(reservation.carWash.id, reservation.carWash.organizationId, start, end, 0)
                    .map { times ->
                        times.firstOrNull()?.let { TimePeriod(it, "0") }?.let(reservation::applyNewAvailableTime)
                                ?: reservation
                    }
        }
    }
}
