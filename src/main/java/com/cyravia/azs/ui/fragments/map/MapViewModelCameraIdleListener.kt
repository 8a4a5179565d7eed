package com.cyravia.azs.ui.fragments.map

import com.google.android.gms.maps.GoogleMap

/**
 * Adapts a Kotlin lambda to the camera idle callback of GoogleMap.
 */
internal class MapViewModelCameraIdleListener(private val function: () -> Unit) : GoogleMap.OnCameraIdleListener {
	override fun onCameraIdle() {
		function()
	}
}
