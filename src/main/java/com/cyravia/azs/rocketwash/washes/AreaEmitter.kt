/*
 * Turns the debounced camera-change signals from a CameraChangedListener into Area values read
 * from the map. Each signal is moved to the main thread, where the camera target and zoom are read
 * and a radius is computed from the visible region. The radius is computed in meters and then
 * converted to kilometers. The map must be set before the first signal reaches the map step.
 * Repeats of an equal Area are dropped.
 */
package com.cyravia.azs.rocketwash.washes

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.VisibleRegion
import com.cyravia.azs.core.utils.computeDistanceBetween

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.pow
import kotlin.math.sqrt

class AreaEmitter(internal val cameraChangedListener: CameraChangedListener) {
    companion object {
        internal val THOUSAND = BigDecimal(1000)
    }

    /**
     * Read only inside the map step, so it must be assigned before a signal arrives or the read
     * throws.
     */
    lateinit var map: GoogleMap

    val areaObserver: Observable<Area> by lazy {
        cameraChangedListener.observer
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Division keeps the dividend's scale with half-even rounding, e.g. 1234.5 m
                // becomes 1.2 km.
                Area(map.cameraPosition.target, map.cameraPosition.zoom, calculateRadiusMeters(map.projection.visibleRegion)
                    .divide(THOUSAND, RoundingMode.HALF_EVEN))
            }
            .distinctUntilChanged()
    }

    // Half of the visible region's diagonal, built from its mid-width and mid-height distances
    internal fun calculateRadiusMeters(visibleRegion: VisibleRegion): BigDecimal {
        val distanceWidth = computeDistanceBetween(
            (visibleRegion.farLeft.latitude + visibleRegion.nearLeft.latitude) / 2,
            visibleRegion.farLeft.longitude,
            (visibleRegion.farRight.latitude + visibleRegion.nearRight.latitude) / 2,
            visibleRegion.farRight.longitude)

        val distanceHeight = computeDistanceBetween(
            visibleRegion.farRight.latitude,
            (visibleRegion.farRight.longitude + visibleRegion.farLeft.longitude) / 2,
            visibleRegion.nearRight.latitude,
            (visibleRegion.nearRight.longitude + visibleRegion.nearLeft.longitude) / 2)

        // For example, a width of 3000 m and a height of 4000 m give a diagonal of 5000 m and a
        // radius of 2500.0 m.
        return (sqrt(distanceWidth.pow(2.0) + distanceHeight.pow(2.0)) / 2).toBigDecimal()
    }

}
