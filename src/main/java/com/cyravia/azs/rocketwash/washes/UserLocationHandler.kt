/*
 * Ties device location updates to a lifecycle. On start it asks for fine and coarse location
 * permission and starts listening, with itself as the callback, only if permission is granted. On
 * stop it stops listening. Both the first known location and every later change go to the map
 * controller as LatLng to place the user.
 */
package com.cyravia.azs.rocketwash.washes

import android.Manifest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cyravia.azs.base.PermissionRequestActivity
import com.cyravia.azs.core.services.LocationManager
import com.cyravia.azs.core.utils.toLatLng
import android.location.Location

class UserLocationHandler(
    private val mapController: MapController,
    private val locationManager: LocationManager,
    private val permissionRequestActivity: PermissionRequestActivity<*, *, *>
) : LifecycleObserver, LocationManager.Callbacks {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        permissionRequestActivity.checkPermission(arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )) {
            if (it) locationManager.startLocationListening(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        locationManager.stopLocationListening()
    }

    override fun firstKnowLocation(location: Location) {
        mapController.placeUser(location.toLatLng())
    }

    override fun onLocationChanged(location: Location) {
        mapController.placeUser(location.toLatLng())
    }

}
