/*
 * Declares what a map parent exposes: receiving a MapCallback, hooks for map-ready, back press and
 * state save, and a mode-change event.
 */
package com.cyravia.azs.ui.fragments.map

import android.os.Bundle
import com.cyravia.azs.ui.routers.MapMode

interface IParentMap {
    // --- interface ---
    fun setMapCallback(mapCallback: MapCallback)
    fun onMapInitialized()
    fun onBackPressed(): Boolean
    fun onStateSave(state: Bundle)

    // --- events ---
    fun onModeChanged(mode: MapMode)
}
