/*
 * Coords with a single centre point and a zoom level.
 */
package com.cyravia.azs.rocketwash.washes

interface PointCoords: Coords {
    val lat: Double
    val lng: Double
    val zoom: Float
}
