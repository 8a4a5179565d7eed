/*
 * One wash service with a BigDecimal price, a duration and a nullable description.
 */
package com.cyravia.azs.rocketwash.api.models

import java.math.BigDecimal

data class WashService(
        val id: String,
        val name: String,
        val price: BigDecimal,
        val duration: Int,
        val description: String?
)
