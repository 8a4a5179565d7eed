/*
 * Map point for the user's own position: applying it places the user marker, then moves the camera
 * there at the fixed DEF_ZOOM.
 */
package com.cyravia.azs.rocketwash.washes

import android.location.Location
import com.google.android.gms.maps.model.LatLng

data class UserCoords(
    override val lat: Double,
    override val lng: Double
) : PointCoords {

    override val zoom: Float = DEF_ZOOM

    constructor(location: Location) : this(location.latitude, location.longitude)

    override fun apply(controller: MapController) {
        controller.placeUser(LatLng(lat, lng))
        controller.moveCamera(lat, lng, DEF_ZOOM)
    }
}
