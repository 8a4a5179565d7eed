/*
 * Map helpers: bounds around points, Location conversion, and spherical distance.
 */
package com.cyravia.azs.core.utils

import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil

fun buildLatLngBounds(vararg latLngs: LatLng): LatLngBounds {
    // Fails fast on an empty call, since bounds need at least one point.
    if (latLngs.isEmpty()) throw IllegalStateException("array of LatLng must be not empty")
    return with(LatLngBounds.builder()) {
        latLngs.forEach(this::include)

        build()
    }
}

fun Location.toLatLng() = LatLng(latitude, longitude)

/**
 * Result is the great-circle distance in meters from SphericalUtil.
 */
fun computeDistanceBetween(startLat: Double, startLng: Double, endLat: Double, endLng: Double) = SphericalUtil.computeDistanceBetween(
    LatLng(startLat, startLng),
    LatLng(endLat, endLng)
)
