/*
 * A full reservation with its car, attached services and wash, where the wash is read from the
 * JSON key carwash.
 */
package com.cyravia.azs.rocketwash.api.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * applyNewAvailableTime leaves this instance unchanged: it returns a copy holding a copied
 * carWash.
 */
data class ReservationDetailed(
    override val id: String,
    override val timeStart: String,
    override val roundedPrice: BigDecimal,
    @SerializedName("carwash")
    override val carWash: CarWash,
    val attachedServices: List<WashService>,
    val car: Car
) : Reservation {
    // Replaces the wash's available time slots with the single given period
    fun applyNewAvailableTime(timePeriod: TimePeriod) =
        copy(carWash = carWash.copy(timePeriods = listOf(timePeriod)))
}
