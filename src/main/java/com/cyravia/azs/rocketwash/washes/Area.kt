/*
 * Holds a map camera target, its zoom and a search radius in kilometers.
 */
package com.cyravia.azs.rocketwash.washes

import com.google.android.gms.maps.model.LatLng

import java.math.BigDecimal

data class Area(
    val latLng: LatLng,
    val zoom: Float,
    val radiusKm: BigDecimal
)
