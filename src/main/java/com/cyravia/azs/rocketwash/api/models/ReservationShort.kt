/*
 * Gson-mapped reservation summary implementing Reservation; its car wash comes from the JSON key
 * "carwash".
 */
package com.cyravia.azs.rocketwash.api.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ReservationShort(
        override val id: String,
        override val timeStart: String,
        override val roundedPrice: BigDecimal,
        @SerializedName("carwash") override val carWash: CarWash
) : Reservation
