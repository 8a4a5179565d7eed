/*
 * Keeps car-wash markers, a user pin and a camera target for a GoogleMap that may not be attached
 * yet. Each public call acts on the map when one is attached; otherwise it records the request in
 * the last* fields. Assigning map replays those fields in the order camera, wash markers, user
 * pin, and then clears them. A stored bounds and a stored point exclude each other, so whichever
 * was stored last is the one replayed. markerIconFactory must be assigned before any wash marker
 * is placed.
 */
package com.cyravia.azs.rocketwash.washes

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.cyravia.azs.core.utils.replaceAll
import com.cyravia.azs.rocketwash.R

class MapController {

    /**
     * Each entry pairs a CarWashState with its Marker; entries are added or rebuilt, never removed
     * here.
     */
    private var currentMarkers = mutableListOf<WashItem>()
    lateinit var markerIconFactory: (data: CarWashState) -> BitmapDescriptor
    private var userMarker: Marker? = null

    private var lastBounds: LatLngBounds? = null
    /**
     * The point target and its zoom are held only while no bounds are stored.
     */
    private var lastCoord: LatLng? = null
    private var lastZoom: Float? = null
    private var lastUserLocation: LatLng? = null
    /**
     * Each store call replaces the earlier list rather than merging into it.
     */
    private var lastMarkers: List<CarWashState> = listOf()

    // Once a map is attached, state stored while it was absent is applied and then dropped
    var map: GoogleMap? = null
        set(value) {
            // Assigning null only sets the field, so anything already stored waits for the next
            // map.
            field = value
            value?.let { map ->
                if (lastBounds != null) moveCamera(map, lastBounds!!)
                else moveCamera(map, lastCoord, lastZoom)
                placeMarkers(map, lastMarkers)
                lastUserLocation?.let { placeUser(map, it) }
                // This clears after the replay so that a later map assignment does not reapply
                // stale camera or marker state.
                clearAll()
            }
        }

    fun placeMarkers(options: List<CarWashState>) {
        map?.let { placeMarkers(it, options) } ?: store(options)
    }

    fun placeUser(location: LatLng) {
        map?.let { placeUser(it, location) } ?: storeUserLocation(location)
    }

    fun moveCamera(northeast: LatLng, southwest: LatLng) {
        // LatLngBounds takes southwest first, so the arguments are swapped here.
        moveCamera(LatLngBounds(southwest, northeast))
    }

    fun moveCamera(bounds: LatLngBounds) {
        map?.let { moveCamera(it, bounds) } ?: store(bounds)
    }

    fun moveCamera(lat: Double, lng: Double, zoom: Float? = null) {
        moveCamera(LatLng(lat, lng), zoom)
    }

    fun moveCamera(coord: LatLng, zoom: Float? = null) {
        map?.let { moveCamera(it, coord, zoom) } ?: store(coord, zoom)
    }

    fun initCamera(lat: Double, lng: Double, zoom: Float) {
        // This only records a starting target while no map is attached; with a map attached the
        // call does nothing, so it never overrides the live camera.
        map ?: store(LatLng(lat, lng), zoom)
    }

    /**
     * The lookup matches on Marker equality; it returns null for the user pin or any marker this
     * controller did not place.
     */
    fun findWashItem(marker: Marker) = currentMarkers.firstOrNull { it.marker == marker }

    private fun store(options: List<CarWashState>) {
        lastMarkers = options
    }

    private fun storeUserLocation(location: LatLng?) {
        lastUserLocation = location
    }

    private fun store(bounds: LatLngBounds) {
        clearCoords()
        lastBounds = bounds
    }

    /**
     * A null zoom leaves lastZoom null after clearCoords, so the replay uses newLatLng and keeps
     * the map's current zoom.
     */
    private fun store(coord: LatLng, zoom: Float?) {
        clearCoords()
        lastCoord = coord
        zoom?.let { lastZoom = it }
    }

    private fun clearAll() {
        clearCoords()
        lastMarkers = listOf()
        lastUserLocation = null
    }

    private fun clearCoords() {
        lastBounds = null
        lastCoord = null
        lastZoom = null
    }

    /**
     * Washes are matched by carWash equality. An unseen wash gets a new marker; a known wash gets
     * its WashItem rebuilt with the new state around the same Marker.
     */
    private fun placeMarkers(map: GoogleMap, options: List<CarWashState>) {
        options.forEach { state ->
            val equalPredicate = { item: WashItem -> item.washState.carWash == state.carWash }
            val isMarkerPlaced = currentMarkers.any(equalPredicate)

            if (!isMarkerPlaced) {
                currentMarkers.add(addWashMarker(map, state))
            } else {
                currentMarkers.replaceAll(equalPredicate) { old ->
                    if (old.washState.defIconRes != state.defIconRes) {
                        old.marker.setIcon(markerIconFactory(state))
                    }
                    WashItem(state, old.marker)
                }
            }
        }
    }

    private fun addWashMarker(map: GoogleMap, data: CarWashState): WashItem {
        // Anchor 0.5/0.5 centres the icon on the wash coordinate.
        val marker = map.addMarker(MarkerOptions()
                .icon(markerIconFactory(data))
                .anchor(0.5f, 0.5f)
                .position(LatLng(data.carWash.latitude, data.carWash.longitude)))
        return WashItem(data, marker)
    }

    private fun placeUser(map: GoogleMap, location: LatLng?) {
        val marker = userMarker
        // The pin is created on the first call; later calls only move it.
        if (marker == null) {
            userMarker = map.addMarker(MarkerOptions()
                    .position(location)
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_user_pin_map)))
        } else {
            marker.position = location
        }
    }

    private fun moveCamera(map: GoogleMap, lastBounds: LatLngBounds) {
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(lastBounds, 0))
    }

    private fun moveCamera(map: GoogleMap, lastCoord: LatLng?, lastZoom: Float?) {
        // With nothing stored, the camera is left untouched; a coordinate without a zoom keeps the
        // current zoom.
        if (lastCoord == null && lastZoom == null) return
        val cameraUpdate = when {
            lastCoord != null && lastZoom != null -> CameraUpdateFactory.newLatLngZoom(lastCoord, lastZoom)
            lastCoord != null -> CameraUpdateFactory.newLatLng(lastCoord)
            else -> CameraUpdateFactory.zoomTo(lastZoom!!)
        }
        map.moveCamera(cameraUpdate)
    }
}
