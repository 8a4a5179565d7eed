/*
 * Map point that only sets up the camera through initCamera and places no user marker; zoom falls
 * back to DEF_ZOOM when none is given.
 */
package com.cyravia.azs.rocketwash.washes

import com.google.android.gms.maps.model.LatLng

data class SilentCoords(
    override val lat: Double,
    override val lng: Double,
    override val zoom: Float = DEF_ZOOM
): PointCoords {

    constructor(latLng: LatLng, zoom: Float) : this(latLng.latitude, latLng.longitude, zoom)
    override fun apply(controller: MapController) {
        controller.initCamera(lat, lng, zoom)
    }
}
