/*
 * Joins the four GoogleMap camera callbacks so one object can receive them all.
 */
package com.cyravia.azs.rocketwash.washes

import com.google.android.gms.maps.GoogleMap

interface CameraListener : GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraMoveCanceledListener,
    GoogleMap.OnCameraIdleListener
