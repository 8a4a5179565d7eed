/*
 * A single camera target: applying it moves a MapController to lat/lng at the given zoom, which
 * defaults to DEF_ZOOM. It can also be built from an Android Location.
 */
package com.cyravia.azs.rocketwash.washes

import android.location.Location

data class LatLngCoords(
        override val lat: Double,
        override val lng: Double,
        override val zoom: Float = DEF_ZOOM
) : PointCoords {
    /**
     * Location carries no zoom, so the default DEF_ZOOM applies.
     */
    constructor(location: Location) : this(location.latitude, location.longitude)

    override fun apply(controller: MapController) {
        controller.moveCamera(lat, lng, zoom)
    }
}
