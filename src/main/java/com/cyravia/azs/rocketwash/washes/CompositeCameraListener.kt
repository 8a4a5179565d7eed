/*
 * Fans each camera callback out to the listeners held for that callback type. One listener for
 * each of the four kinds is kept in a separate compositor, so a listener added through add
 * receives all four callbacks. A listener of only one kind can also be registered directly on the
 * matching public compositor.
 */
package com.cyravia.azs.rocketwash.washes

import com.google.android.gms.maps.GoogleMap

class CompositeCameraListener() : CameraListener, ListenerCompositor<CameraListener> {
    val startedListeners = SimpleListenerCompositor<GoogleMap.OnCameraMoveStartedListener>()
    val moveListeners =  SimpleListenerCompositor<GoogleMap.OnCameraMoveListener>()
    val canceledListeners =  SimpleListenerCompositor<GoogleMap.OnCameraMoveCanceledListener>()
    val idleListeners =  SimpleListenerCompositor<GoogleMap.OnCameraIdleListener>()

    override fun onCameraMoveStarted(reason: Int) {
        // Calls every listener in the matching list with the same reason.
        startedListeners.list.forEach { it.onCameraMoveStarted(reason) }
    }

    override fun onCameraMove() {
        moveListeners.list.forEach { it.onCameraMove() }
    }

    override fun onCameraMoveCanceled() {
        canceledListeners.list.forEach { it.onCameraMoveCanceled() }
    }

    override fun onCameraIdle() {
        idleListeners.list.forEach { it.onCameraIdle() }
    }

    /**
     * Puts the listener in all four lists, so remove must take it out of each to stop every
     * callback.
     */
    override fun add(listener: CameraListener){
        startedListeners.add(listener)
        moveListeners.add(listener)
        canceledListeners.add(listener)
        idleListeners.add(listener)
    }

    override fun remove(listener: CameraListener) {
        startedListeners.remove(listener)
        moveListeners.remove(listener)
        canceledListeners.remove(listener)
        idleListeners.remove(listener)
    }

}
