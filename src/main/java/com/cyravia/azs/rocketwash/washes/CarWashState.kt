/*
 * Tracks a car wash on the map as either plain or booked. The distance and the user-distance flag
 * carry over between the two states, and each state picks its own pin icon.
 */
package com.cyravia.azs.rocketwash.washes

import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.api.models.CarWash
import com.cyravia.azs.rocketwash.api.models.Reservation

sealed class CarWashState {
    abstract val carWash: CarWash
    abstract val distance: Double
    abstract val isUserDist: Boolean
    abstract val defIconRes: Int

    /**
     * The booked state takes its car wash from the reservation, not from the current state.
     */
    fun toBooked(reservation: Reservation) =
        Booked(reservation, distance, isUserDist)

    abstract fun toDef(): Def

    data class Def(override val carWash: CarWash,
                   override val distance: Double,
                   override val isUserDist: Boolean) : CarWashState(){
        override val defIconRes = R.drawable.ic_wash_pin
        override fun toDef() = this
    }

    data class Booked(override val carWash: CarWash,
                      val reservation: Reservation,
                      override val distance: Double,
                      override val isUserDist: Boolean
    ) : CarWashState(){
        constructor(reservation: Reservation, distance: Double, isUserDist: Boolean):
                this(reservation.carWash, reservation, distance, isUserDist)
        override val defIconRes = R.drawable.ic_wash_pin_booked
        /**
         * Drops the reservation but keeps this car wash, distance and flag.
         */
        override fun toDef() = Def(carWash, distance, isUserDist)
    }
}
