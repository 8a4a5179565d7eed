/*
 * ViewModel for a car wash map screen, keeping a WashesState in data (map coordinates, a list that
 * mixes section headers with wash states, and a loading flag) and sending router commands for
 * navigation and toasts. On creation it picks the starting coordinates, then follows the active
 * reservation so that exactly the reserved wash is shown as Booked. load fetches the washes near a
 * map area, merges them with those already shown, measures each one's distance in kilometres and
 * sorts them. When the user's location is known it groups them under distance headers. Click
 * handlers only send commands or move the map.
 */
package com.cyravia.azs.rocketwash.washes

import android.util.Log

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.cyravia.azs.core.services.LocationManager
import com.cyravia.azs.core.services.RegionProvider
import com.cyravia.azs.core.services.Schedulers
import com.cyravia.azs.core.utils.buildLatLngBounds
import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.core.utils.toLatLng
import com.cyravia.azs.log.Logger
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.RocketWashViewModel
import com.cyravia.azs.rocketwash.api.Authorizer
import com.cyravia.azs.rocketwash.api.RocketWashApi
import com.cyravia.azs.rocketwash.api.models.CarWash
import com.cyravia.azs.rocketwash.ui.DetailsClickableViewModel
import com.cyravia.azs.rocketwash.util.RocketWashAnalytics

import javax.inject.Inject

/**
 * Starts at coordinates 0,0 with an empty list and no loading; prepareCoords in init replaces the
 * coordinates.
 */
class WashesViewModel @Inject constructor(
        private val api: RocketWashApi,
        private val locationManager: LocationManager,
        regionProvider: RegionProvider,
        private val authorizer: Authorizer,
        private val analytics: RocketWashAnalytics,
        schedulers: Schedulers
) : RocketWashViewModel<WashesState, WashesRouter>(WashesState(LatLngCoords(0.0, 0.0), emptyList(), false), schedulers), DetailsClickableViewModel {

    companion object {
        private fun CarWash.getCoords() = LatLng(latitude, longitude)
    }

    /**
     * Stops repeated connection-error toasts; a successful load resets it.
     */
    private var networkErrorShownOnce = false
    /**
     * Set only when there was no known location at creation; buildWashStateList uses it as a
     * fallback origin for distances.
     */
    private var regionCenter: LatLng? = null

    init {
        prepareCoords(regionProvider)

        // On each reservation update, any Booked entry is first turned back into Def, so a
        // cancelled or changed reservation never leaves a stale Booked entry.
        execute(authorizer.observeActiveReservation()) { activeRes ->
            var list: MutableList<Any> = data.value!!.sectionedList.toMutableList()

            val booked = list.filterIsInstance<CarWashState>().filterIsInstance<CarWashState.Booked>().firstOrNull()
            if (booked != null) {
                val index = list.indexOf(booked)
                list[index] = booked.toDef()
            }

            // With the NO_ACTIVE_RES sentinel only that demotion happens.
            if (activeRes != Authorizer.NO_ACTIVE_RES) {
                val state = list.filterIsInstance<CarWashState>().firstOrNull { state ->
                    state.carWash == activeRes.carWash
                }

                if (state != null) {
                    val index = list.indexOf(state)
                    list[index] = state.toBooked(activeRes)

                } else {
                    // Distance in kilometres from the last known location; without a location it
                    // is 0.0, so the booked wash sorts to the top.
                    val distance = locationManager.lastKnownLocation?.run {
                        SphericalUtil.computeDistanceBetween(toLatLng(), activeRes.carWash.getCoords()) / 1000.0
                    } ?: 0.0
                    val canRecalculate = locationManager.lastKnownLocation != null
                    val bookState = CarWashState.Booked(activeRes, distance, canRecalculate)

                    // filterIsInstance drops the old section headers, and the list is sorted and
                    // sectioned again with the new entry.
                    val withBooked = list.filterIsInstance<CarWashState>().plus(bookState)

                    val sorted = withBooked.sortedBy { it.distance }
                    // Same rule as buildWashStateList: headers only when a location is known,
                    // since distances are otherwise not from the user.
                    list = if (locationManager.lastKnownLocation == null) sorted.toMutableList() else buildSectionedList(sorted)
                }
            }

            data.value = data.value!!.copy(sectionedList = list)
        }
    }

    fun onFirstCreate() {
        analytics.openMap()
    }

    fun load(area: Area) {
        // Records the area being viewed and marks loading before the request.
        data.value = data.value!!.copy(coords = SilentCoords(area.latLng, area.zoom), isLoading = true)
        // Asks for at most 40 washes within the area's radius, using the model id of the account's
        // first car.
        val single = api
                .getNearestWashes(area.latLng.latitude, area.latLng.longitude, area.radiusKm, 40, authorizer.account.profile.cars[0].modelId)
                .map { answer ->
                    // already shown washes stay first, new ones from the answer are appended
                    val existing = data.value!!.washList.map { it.carWash }
                    // Washes are compared by equality, so one already listed is not added twice;
                    // buildWashStateList then re-sorts everything by distance.
                    existing.plus(answer.filter { carWash -> !existing.contains(carWash) })
                }
                .map { buildWashStateList(area, it) }

        execute(single, { list ->
            networkErrorShownOnce = false
            // Stores the coordinates in silent form through toSilent along with the new list.
            data.value = data.value!!.copy(coords = data.value!!.coords.toSilent(), sectionedList = list)

        }, {
            // Connection errors give one toast until the next success; any other error is logged
            // and always shown.
            if (it.isConnectionError()) {
                if (!networkErrorShownOnce) {
                    networkErrorShownOnce = true
                    sendCommand { showToast(R.string.error_check_internet) }
                }

            } else {
                Logger.e("RocketWash", Log.getStackTraceString(it))
                sendCommand { showToast(R.string.error_something_went_wrong) }
            }

        }, onFinished = {
            data.value = data.value!!.copy(isLoading = false)
        })
    }

    /**
     * Moves the map to the user's last known location, or shows a location error if there is none.
     */
    fun onGpsClicked() {
        locationManager.run {
            val location = lastKnownLocation
            if (location == null) {
                sendCommand { showToast(R.string.error_location) }

            } else {
                data.value = data.value!!.copy(coords = LatLngCoords(location))
            }
        }
    }

    fun onInfoClicked() {
        sendCommand {
            analytics.clickHelp()
            openAbout()
        }
    }

    fun onProfileClicked() {
        // Chooses the profile screen by whether the user is authorized.
        sendCommand { if (authorizer.isAuthorized) openAuthProfile() else openAnonymProfile() }
    }

    fun onWashListClicked() {
        sendCommand {
            analytics.openWashList()
            openWashList()
        }
    }

    override fun onWashDetailsClicked(washState: CarWashState) {
        sendCommand { openWashOrder(washState.carWash) }
    }

    /**
     * With a known location the map starts there; otherwise it waits for the region. Two corners
     * give their bounds, one corner gives that point, and with neither the coordinates stay at
     * 0,0.
     */
    private fun prepareCoords(regionProvider: RegionProvider) {
        val location = locationManager.lastKnownLocation
        if (location == null) {
            execute(regionProvider.provideRegion()) { region ->
                val northeast = region.northeast
                val southwest = region.southwest
                if (northeast != null && southwest != null) {
                    val bounds = buildLatLngBounds(northeast, southwest)
                    regionCenter = bounds.center
                    updateCoords(RegionCoords(bounds))

                } else if (northeast != null) {
                    regionCenter = northeast
                    updateCoords(northeast)

                } else if (southwest != null) {
                    regionCenter = southwest
                    updateCoords(southwest)
                }
            }

        } else {
            data.value = data.value!!.copy(coords = UserCoords(location))
        }
    }

    private fun buildWashStateList(area: Area, list: List<CarWash>): List<Any> {
        // Distance origin in order of preference: user location, region centre, then the requested
        // area's centre.
        val currentLatLng = locationManager.lastKnownLocation?.run { toLatLng() } ?: regionCenter ?: area.latLng

        val sorted = list.map { carWash ->
            if (authorizer.hasActiveReservation && authorizer.activeReservation.carWash == carWash) {
                val distance = SphericalUtil.computeDistanceBetween(currentLatLng, carWash.getCoords()) / 1000.0
                val canRecalculate = locationManager.lastKnownLocation != null
                CarWashState.Booked(carWash, authorizer.activeReservation, distance, canRecalculate)

            } else {
                val distance = SphericalUtil.computeDistanceBetween(currentLatLng, carWash.getCoords()) / 1000.0
                val canRecalculate = locationManager.lastKnownLocation != null
                CarWashState.Def(carWash, distance, canRecalculate)
            }
        }.sortedBy { it.distance }

        // Without a location the list is returned flat, with no headers.
        return if (locationManager.lastKnownLocation == null) sorted else buildSectionedList(sorted)
    }

    /**
     * Expects the states sorted by distance, ascending. For example, distances 2, 7, 8 and 12 give
     * [Less(5), 2, Range(5,10), 7, 8, More(10), 12]; an empty input gives an empty list.
     */
    private fun buildSectionedList(list: Iterable<CarWashState>): MutableList<Any> {
        val result = mutableListOf<Any>()
        if (list.count() == 0) return result

        // each section header is added once, right before the first wash that falls into it
        var lessAdded = false
        var rangeAdded = false
        var moreAdded = false
        list.forEach { state ->
            when {
                // Boundaries are exclusive above: exactly 5 km falls under Range and exactly 10 km
                // under More.
                state.distance < 5 -> if (!lessAdded) {
                    result.add(SectionState.Less(5))
                    lessAdded = true
                }
                state.distance < 10 -> if (!rangeAdded) {
                    result.add(SectionState.Range(5, 10))
                    rangeAdded = true
                }
                else -> if (!moreAdded) {
                    result.add(SectionState.More(10))
                    moreAdded = true
                }
            }
            result.add(state)
        }

        return result
    }

    /**
     * Converts a region corner or centre into plain LatLngCoords.
     */
    private fun updateCoords(latLng: LatLng) = updateCoords(LatLngCoords(latLng.latitude, latLng.longitude))

    private fun updateCoords(coords: Coords) {
        data.value = data.value!!.copy(coords = coords)
    }

    /**
     * Only a PointCoords that is not already SilentCoords is converted, keeping its lat, lng and
     * zoom; every other Coords is returned unchanged.
     */
    private fun Coords.toSilent(): Coords {
        return if (this is PointCoords && this !is SilentCoords) SilentCoords(lat, lng, zoom) else this
    }
}
