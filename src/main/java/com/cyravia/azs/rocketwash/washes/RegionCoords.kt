/*
 * Coords that frame a LatLngBounds region by moving the controller's camera to those bounds.
 */
package com.cyravia.azs.rocketwash.washes

import com.google.android.gms.maps.model.LatLngBounds

data class RegionCoords(private val bounds: LatLngBounds) : Coords {
    override fun apply(controller: MapController) {
        controller.moveCamera(bounds)
    }
}
