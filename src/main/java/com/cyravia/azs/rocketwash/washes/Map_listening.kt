package com.cyravia.azs.rocketwash.washes

import com.google.android.gms.maps.GoogleMap

/**
 * Creates one CompositeCameraListener and installs it in all four GoogleMap camera listener slots,
 * replacing any earlier listeners there.
 */
fun GoogleMap.createCompositeCameraListener(): CompositeCameraListener {
    return CompositeCameraListener().also {
        setOnCameraMoveStartedListener(it)
        setOnCameraMoveListener(it)
        setOnCameraMoveCanceledListener(it)
        setOnCameraIdleListener(it)
    }
}
