/*
 * Callback for a place lookup that returns an address with a point or bounds, or an error.
 */
package com.cyravia.azs.ui.fragments.map

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

interface PlaceDetailHandler {
    fun onPlaceDetail(address: String, point: LatLng, id: Int)
    fun onPlaceDetail(address: String, bounds: LatLngBounds, id: Int)
    fun onFail(throwable: Throwable)
}
