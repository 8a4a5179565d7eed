/*
 * Read-only fields common to reservation models, with the price held as BigDecimal.
 */
package com.cyravia.azs.rocketwash.api.models

import java.math.BigDecimal

interface Reservation {
    val id: String
    val timeStart: String
    val roundedPrice: BigDecimal
    val carWash: CarWash
}
