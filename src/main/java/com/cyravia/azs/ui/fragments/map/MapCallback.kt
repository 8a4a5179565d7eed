/*
 * Lists operations a map parent can call through the callback given to setMapCallback: drawing a
 * directions route, moving the camera, focusing or unfocusing an Azs, switching mode, clearing,
 * and reading location.
 */
package com.cyravia.azs.ui.fragments.map

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.LatLng
import com.google.maps.model.DirectionsRoute
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.ui.routers.MapMode

interface MapCallback {
    fun drawRoute(directionsRoute: DirectionsRoute)
    fun setModeWithAzs(mode: MapMode, azs: Azs)
    fun onBackPressed(): Boolean
    fun clearMap()
    fun focusCamera(azs: Azs)
    fun unfocusAzs()
    fun animateCamera(cameraUpdate: CameraUpdate)
    /**
     * The result may be null, so callers must handle a missing location.
     */
    fun currentLocation(): LatLng?
}
