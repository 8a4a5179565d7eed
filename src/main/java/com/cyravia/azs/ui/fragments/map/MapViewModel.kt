/*
 * Runs the map screen: it wires a Google map, a marker cluster manager, a custom marker renderer,
 * the fuel selector and the search box to the main router's map mode. Control mostly flows one
 * way: clicks, search picks and back presses ask `mainRouter` for a new mode, and the router
 * observer in `initRouterListener` then focuses the camera, opens or closes the picked-station
 * card, or starts directions. `onMapReady` arrives asynchronously after `getMapAsync`, so every
 * map, cluster and renderer call tolerates a null map until then. Marker content comes from
 * `contentRepo` streams subscribed in `addMarkers`, which is re-run whenever the renderer is
 * rebuilt for a different fuel.
 */
package com.cyravia.azs.ui.fragments.map

import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.model.DirectionsRoute
import com.google.maps.model.DirectionsStep
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.api.errors.Errors
import com.cyravia.azs.api.errors.showErrorSnackbar
import com.cyravia.azs.core.net.NetProvider
import com.cyravia.azs.core.services.LocationManager
import com.cyravia.azs.core.utils.buildLatLngBounds
import com.cyravia.azs.core.utils.hideKeyboard
import com.cyravia.azs.databinding.FragmentMapSearchBinding
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.entities.app.Fuel
import com.cyravia.azs.entities.app.Region
import com.cyravia.azs.log.Logger
import com.cyravia.azs.navigateUser
import com.cyravia.azs.ui.BaseViewModel
import com.cyravia.azs.ui.LifecycleEvent
import com.cyravia.azs.ui.adapters.AutoCompleteSearchAdapter
import com.cyravia.azs.ui.fragments.infoazs.MapNavigationFragmentCallback
import com.cyravia.azs.ui.fragments.main.search.SearchResult
import com.cyravia.azs.ui.fragments.map.marker.AzsMarkerItem
import com.cyravia.azs.ui.fragments.map.marker.AzsMarkerManager
import com.cyravia.azs.ui.fragments.map.marker.AzsRendererMarker
import com.cyravia.azs.ui.fragments.map.marker.OnAzsMarkerClickListener
import com.cyravia.azs.ui.routers.MainFragmentPage
import com.cyravia.azs.ui.routers.MainRouter
import com.cyravia.azs.ui.routers.MapMode
import com.cyravia.azs.ui.routers.MapMode.INITIAL_MODE
import com.cyravia.azs.ui.views.DelayAutoCompleteTextView
import com.cyravia.azs.ui.views.FuelSelector
import com.cyravia.azs.utils.bindAndSubscribe
import com.cyravia.azs.utils.emptySubscribe
import com.cyravia.azs.utils.toLatLng
import com.cyravia.azs.utils.toLatLngList
import com.cyravia.azs.utils.toPoint
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

/**
 * Bundle key for the id of the highlighted station; it is written only when one is highlighted, so
 * a restore that reads 0 treats that as "none saved".
 */
private const val CURRENT_AZS_ID_STATE = "current_azs_state"

/**
 * Bundle key for the ordinal of the current `MapMode`, read back by indexing `MapMode.values()`.
 */
private const val MODE_STATE = "mode_state"

class MapViewModel(
    fragment: MapSearchFragment,
    rootView: View,
    val binding: FragmentMapSearchBinding,
    currentAzs: Azs?,
    val mainRouter: MainRouter,
    private val mapNavigationFragmentCallback: MapNavigationFragmentCallback,
    var pickAzsViewModel: IPickAzsViewModel,
    val mapFragment: SupportMapFragment,
    mapMode: MapMode,
    var savedInstanceState: Bundle?,
    private val locationManager: LocationManager,
    private val connectionManager: NetProvider
) : BaseViewModel(fragment.baseActivity, rootView), OnAzsMarkerClickListener, GoogleMap.OnMapClickListener, LocationManager.Callbacks, OnMapReadyCallback, MapCallback, FuelSelector.OnFuelSelectedListener {

    /**
     * STATIC or DYNAMIC, fixed once in `init` from the VM check; DYNAMIC makes camera-idle and
     * fuel changes redraw only the markers inside the visible bounds.
     */
    val renderMode: RenderMode

    /**
     * Null until `onMapReady`; methods called earlier use safe calls and silently do nothing.
     */
    protected var googleMap: GoogleMap? = null


    /**
     * Holds only the three content subscriptions made in `addMarkers`; it is cleared at the start
     * of each `addMarkers` call so a rebuild does not stack duplicate subscriptions.
     */
    val compositeDisposables = CompositeDisposable()

    private var clusterManager: ClusterManager<AzsMarkerItem>? = null

    private var renderer: AzsRendererMarker? = null

    private var markerManager: AzsMarkerManager? = null

    /**
     * The single user-location marker; reset to null whenever the map is cleared, because
     * `GoogleMap.clear` also removes it.
     */
    private var userPin: Marker? = null

    val isAzsGo = ObservableBoolean(false)


    /**
     * Padding in pixels used when fitting the camera to a drawn route.
     */
    private val cameraPadding: Int = activity.resources.getDimensionPixelSize(R.dimen.google_map_latlng_padding)
    /**
     * Top padding applied to the map after creation and after every rebuild, so controls at the
     * top do not cover map content.
     */
    private val mapTopPadding: Int = activity.resources.getDimensionPixelSize(R.dimen.google_map_top_padding)

    /**
     * The station whose marker is currently selected; set by `focusCamera`, cleared by
     * `unfocusAzs`, and checked against each new filtered list in `addMarkers`.
     */
    protected var currentAzs: Azs? = null

    var focusAzs: Azs? = null

    var fuelSelector: FuelSelector

    var mapSearchText: DelayAutoCompleteTextView

    /**
     * Local mirror of the router's mode, updated in the router observer before the mode is acted
     * on, so handlers can compare the old and new mode.
     */
    var mode = ObservableField<MapMode>(MapMode.INITIAL_MODE)

    var hasFilter = ObservableBoolean(false)
    var isSearchMode = ObservableBoolean(false)
    var searchText = ObservableField<String?>("")
    var isSearchProgress = ObservableBoolean(false)

    /**
     * The order here matters: the map callback is registered on `pickAzsViewModel` first, then the
     * mode is either restored from the bundle or pushed to the router, and only after the
     * listeners exist is the map requested, so `onMapReady` always finds them in place.
     */
    init {
        Logger.i(TAG, "MapViewModel: mapMode: " + mapMode + " state: " + savedInstanceState)
        // `renderMode` is a `val`, so it must be assigned here.
        renderMode = if (isArtInUse()) RenderMode.STATIC else RenderMode.DYNAMIC
        this.focusAzs = currentAzs
        pickAzsViewModel.setMapCallback(this)
        hasFilter = ObservableBoolean(false)
        binding.mapSearchText.setAdapter(AutoCompleteSearchAdapter(activity, true))
        binding.mapSearchText.threshold = 1
        fuelSelector = binding.fuelSelector
        fuelSelector.setOnFuelSelectedListener(this)
        mapSearchText = binding.mapSearchText
        if (savedInstanceState != null) {
            restoreState(savedInstanceState)
        } else {
            // A fresh start hands the constructor's mode and station to the router; the router
            // observer then does the focusing.
            mainRouter.selectMapModeWithAzs(mapMode, currentAzs)
        }
        initListeners(binding)
        mapFragment.getMapAsync(this)
        mainRouter.observeMainPage()
            .bindAndSubscribe(fragment) {
                Logger.i(TAG, "MainPageChanged: " + it)
                // Leaving the map page for any other main page resets the map to INITIAL_MODE,
                // which unfocuses the station and closes its card.
                if (it != MainFragmentPage.MAPSEARCH_PAGE_FRAGMENT)
                    mainRouter.selectMapMode(MapMode.INITIAL_MODE)
            }
        initRouterListener(fragment)
    }

    /**
     * Central reaction to router mode changes, plus a content reload whenever connectivity
     * returns.
     */
    private fun initRouterListener(lifecycle: LifecycleProvider<LifecycleEvent>) {
        mainRouter.observeMapMode()
            .bindAndSubscribe(lifecycle) { newMode ->
                val azs = mainRouter.mapModeAzs.value.toNullable()
                Logger.i(TAG, "MapModeChanged: $newMode")
                val oldMode = mode.get()
                mode.set(newMode)
                when (newMode) {
                    MapMode.INITIAL_MODE -> {
                        unfocusAzs()
                        // Leaving DIRECTION_MODE calls `stopDirection`, which closes the card and
                        // also rebuilds the map; any other way into INITIAL_MODE only closes the
                        // card.
                        if (oldMode == MapMode.DIRECTION_MODE) stopDirection() else pickAzsViewModel.closeAzs()
                    }
                    MapMode.PICKED_AZS_MODE -> azs?.let {
                        focusCamera(it)
                        pickAzs(it)
                    }
                    // Modes other than the three handled here only update `mode`.
                    MapMode.DIRECTION_MODE -> azs?.let { startDirection(it) }
                    else -> {
                    }
                }
            }
        // reload content whenever the connection comes back
        connectionManager.observeHasConnection()
            .filter { it }
            .bindAndSubscribe(lifecycle) { contentRepo.getData() }
    }

    /**
     * Fits the camera to the stored region's corners when both are present; otherwise it only
     * logs.
     */
    fun focusMapOnSelectedRegion() {
        SharedInstances.preferenceManager.observeRegion()
            .doOnDispose {
                // Disposing the region subscription also removes any map-loaded callback.
                if (googleMap != null) googleMap?.setOnMapLoadedCallback(null)
            }
            .bindAndSubscribe(activity) { region ->
                Logger.i(javaClass.simpleName ?: "object is null", "observe region from map: $region")
                if (region.northeast != null && region.southwest != null) {
                    val bounds = buildLatLngBounds(region.northeast!!, region.southwest!!)
                    mapFragment.view?.let {
                        // Bounds-based camera updates need a laid-out map view, so the move is
                        // skipped while the map view has zero width and zero height.
                        if (it.width != 0 || it.height != 0) {
                            moveCameraWithBounds(bounds)
                        }
                    }
                } else {
                    Logger.i(javaClass.simpleName ?: "object is null", "region location is null")
                }
            }
    }

    /**
     * Fixed 20 px padding, then a recluster so cluster grouping matches the new zoom.
     */
    fun moveCameraWithBounds(bounds: LatLngBounds) {
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 20))
        clusterManager?.cluster()
    }

    // ART reports a VM version starting with "2"
    private fun isArtInUse(): Boolean {
        val vmVersion = System.getProperty("java.vm.version")
        return vmVersion != null && vmVersion.startsWith("2")
    }

    /**
     * Builds the marker stack in dependency order: marker manager, then cluster manager using it,
     * then the renderer using the cluster manager; the renderer is then attached to both managers
     * before `addMarkers` feeds it items.
     */
    override fun onMapReady(map: GoogleMap) {
        Logger.i(TAG, "onMapReady: $map")

        googleMap = map

        with(map) {
            markerManager = AzsMarkerManager(this, this@MapViewModel)
            clusterManager = ClusterManager<AzsMarkerItem>(activity, googleMap, markerManager)
            renderer = AzsRendererMarker(activity, this, clusterManager!!)
            setPadding(0, mapTopPadding, 0, 0)
        }

        clusterManager?.renderer = renderer
        markerManager?.setRenderer(renderer!!)
        addMarkers()
        // Marker clicks go to the cluster manager, which routes them to cluster or item handling.
        googleMap?.setOnMarkerClickListener(clusterManager)
        googleMap?.setOnCameraIdleListener { onCameraIdle() }
        googleMap?.setOnMapClickListener(this)
        val lastKnownLocation = locationManager.lastKnownLocation
        // Draws the user pin immediately if a location is already known.
        lastKnownLocation?.let { onLocationChanged(it) }
        // Only INITIAL_MODE chooses a start position: the known location at zoom 12, or else the
        // selected region's bounds; other modes leave the camera to the router observer.
        if (mode.get() == MapMode.INITIAL_MODE) {
            if (lastKnownLocation != null) {
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        locationManager.lastKnownLocation?.toPoint(),
                        12f
                    )
                )
                clusterManager?.cluster()
            } else
                focusMapOnSelectedRegion()
        }
        pickAzsViewModel.onMapInitialized()
        fuelSelector.onMapInitialized()
    }

    /**
     * The cluster manager gets the idle event first. Marker redraw for the visible area happens
     * only in DYNAMIC mode and never during directions, so a drawn route's station markers are not
     * replaced.
     */
    fun onCameraIdle() {
        clusterManager?.onCameraIdle()
        if (renderMode == RenderMode.DYNAMIC && googleMap != null && mode.get() != MapMode.DIRECTION_MODE) {
            renderer?.redrawMarkersInBounds(googleMap!!.projection.visibleRegion.latLngBounds)
        }
    }

    /**
     * Wires the zoom, GPS, search and right-hand buttons; all camera moves go through
     * `animateCamera`, which is a no-op before the map is ready.
     */
    fun initListeners(binding: FragmentMapSearchBinding) {
        binding.fabMapPlus.setOnClickListener {
            animateCamera(CameraUpdateFactory.zoomIn())
        }
        binding.fabMapMinus.setOnClickListener {
            animateCamera(CameraUpdateFactory.zoomOut())
        }
        binding.fabMapGps.setOnClickListener {
            if (locationManager.lastKnownLocation?.toPoint() != null) {
                animateCamera(CameraUpdateFactory.newLatLngZoom(locationManager.lastKnownLocation?.toPoint(), 12f))
            } else {
                // Without a known location the GPS button shows an error snackbar instead of
                // moving.
                rootView?.showErrorSnackbar(Errors.USER_LOCATION_NULL)
            }
        }
        // Picking a suggestion enters search mode, shows its description with the cursor at the
        // start, turns the progress flag on and asks the router for PICKED_AZS_MODE with the
        // suggestion's station.
        binding.mapSearchText.onItemClickListener = AdapterView.OnItemClickListener { adapterView, _, position, _ ->
            val result = adapterView.getItemAtPosition(position) as SearchResult

            setSearchMode(true)
            searchText.set(result.description)
            mapSearchText.setSelection(0)
            isSearchProgress.set(true)

            mainRouter.selectMapModeWithAzs(MapMode.PICKED_AZS_MODE, result.azs)
        }
        binding.mapSearchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(newText: CharSequence, start: Int, before: Int, count: Int) {
                // Any non-empty text enters search mode. Clearing the text from
                // `setSearchMode(false)` produces empty text, so it does not re-enter.
                if (newText.isNotEmpty() && !isSearchMode.get()) {
                    setSearchMode(true)
                }
            }
        })
        // The same button has two roles: in search mode it exits search and clears the progress
        // flag, otherwise it opens the filter screen.
        binding.mapSearchRightButton.setOnClickListener {
            if (isSearchMode.get()) {
                setSearchMode(false)
                setSearchProgress(false)
            } else {
                mapNavigationFragmentCallback.openFilter()
            }
        }

    }

    /**
     * With no argument this toggles the flag; passing a value forces it.
     */
    fun switchAzsGo(forceShow: Boolean = !isAzsGo.get()) {
        isAzsGo.set(forceShow)
    }

    private fun setSearchProgress(show: Boolean) {
        // The flag follows show; true leaves the keyboard as it is.
        isSearchProgress.set(show)
        if (!show) {
            activity.hideKeyboard()
        }
    }

    /**
     * Leaving search mode clears both the bound text and the widget's text before the flag
     * changes.
     */
    private fun setSearchMode(isSearchMode: Boolean) {
        if (!isSearchMode) {
            searchText.set(null)
            binding.mapSearchText.setText("")
        }
        this.isSearchMode.set(isSearchMode)
    }

    override fun animateCamera(update: CameraUpdate) {
        googleMap?.animateCamera(update)
    }


    fun startLocationListening() {
        locationManager.startLocationListening(activity, this)
    }

    fun stopLocationListening() {
        locationManager.stopLocationListening()
    }

    /**
     * Saves the mode ordinal and, only when set, the highlighted station id, then lets the pick
     * view model and the base class add their state. The `!!` assumes `mode` always holds a value.
     */
    override fun onStateSave(outState: Bundle) {
        Logger.i(TAG, "onStateSave: " + mode.get())
        outState.putInt(MODE_STATE, mode.get()?.ordinal!!)
        if (currentAzs != null) {
            outState.putLong(CURRENT_AZS_ID_STATE, currentAzs!!.id)
        }
        pickAzsViewModel.onStateSave(outState)
        super.onStateSave(outState)
    }

    /**
     * Restores in two parts: the saved station is looked up asynchronously and becomes `focusAzs`
     * only if found, while the mode goes straight to the router. A missing mode key falls back to
     * INITIAL_MODE's ordinal.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        Logger.i(TAG, "onViewStateRestored: $savedInstanceState")
        if (savedInstanceState != null) {
            val mode = MapMode.values()[savedInstanceState.getInt(MODE_STATE, INITIAL_MODE.ordinal)]
            val azsId = savedInstanceState.getLong(CURRENT_AZS_ID_STATE)
            // An id of 0 is treated as "no station was saved", which matches `onStateSave`
            // skipping the key when nothing is highlighted.
            if (azsId != 0L) {
                contentRepo.findFilteredAzsForId(azsId)
                    .bindAndSubscribe(
                        activity,
                        {
                            if (it != null)
                                focusAzs = it
                        }
                    )
            }
            mainRouter.selectMapMode(mode)

        }
        super.onStateRestored(savedInstanceState)
    }

    /**
     * Subscribes to three content streams: the has-filter flag, the filtered station list, and the
     * filtered marker items. Each subscription is kept in `compositeDisposables`, which is emptied
     * first.
     */
    private fun addMarkers() {

        Logger.i(javaClass.simpleName ?: "object is null", "addMarkers: ")
        compositeDisposables.clear()
        compositeDisposables.add(
            SharedInstances.preferenceManager.observeHasFilter
                .bindAndSubscribe(this@MapViewModel.activity)
                    {
                        hasFilter.set(it)
                    }
        )

        compositeDisposables.add(
            contentRepo.filteredAzses()
                .bindAndSubscribe(this@MapViewModel.activity)
                    {
                        Logger.i(javaClass.simpleName ?: "object is null", "new azs items: ${it?.size}")
                        var found = false
                        // Linear search by equality. If the highlighted station is missing from
                        // the new filtered list, the map returns to INITIAL_MODE; if nothing is
                        // highlighted, nothing happens.
                        for (azs in it) {
                            if (currentAzs == azs) {
                                found = true
                                break
                            }
                        }
                        if (currentAzs != null && !found) {
                            mainRouter.selectMapMode(MapMode.INITIAL_MODE)
                        }
                    }
        )
        Logger.i(javaClass.simpleName ?: "object is null", "addMarkers: $renderer")
        compositeDisposables.add(
            contentRepo.filteredAzsesMarkers()
                .bindAndSubscribe(this@MapViewModel.activity)
                    {
                        Logger.i(javaClass.simpleName ?: "object is null", "new azs marker items: ${it?.size}")
                        // The renderer's items are replaced wholesale, and then the cluster
                        // manager reclusters so the new items appear.
                        renderer?.replaceItems(it)
                        clusterManager?.cluster()
                    }
        )
    }

    /**
     * Centres on the cluster and keeps the current zoom; 1f is used only when the camera position
     * cannot be read.
     */
    override fun onClusterClick(cluster: Cluster<*>) {
        val latLng = cluster.position
        animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, googleMap?.cameraPosition?.zoom ?: 1f))
    }

    fun pickAzs(azs: Azs) {
        pickAzsViewModel.openAzs(azs)
    }

    /**
     * Deselects any previous station, selects the new marker and zooms to at least 12: a current
     * zoom of 15 stays 15, while 9 becomes 12. Without a renderer the camera does not move, but
     * the station still becomes `currentAzs`.
     */
    override fun focusCamera(azs: Azs) {
        unfocusAzs()
        renderer?.let {
            it.selectMarker(azs)
            animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    azs.point,
                    Math.max(12f, googleMap?.cameraPosition?.zoom ?: 0f)
                )
            )
        }
        Logger.i(TAG, "focusCamera: marker: ")
        currentAzs = azs
    }

    /**
     * Safe to call repeatedly; with nothing highlighted it only keeps `currentAzs` null.
     */
    override fun unfocusAzs() {
        currentAzs?.let {
            renderer?.deselectMarker(it)
        }
        currentAzs = null
    }

    /**
     * A tap on empty map matters only while a station is picked: it closes the card and returns to
     * INITIAL_MODE.
     */
    override fun onMapClick(latLng: LatLng) {
        if (mode.get() == MapMode.PICKED_AZS_MODE) {
            pickAzsViewModel.closeAzs()
            mainRouter.selectMapMode(INITIAL_MODE)
        }
    }

    /**
     * Marker clicks do not focus directly; the router observer handles it, so every way of picking
     * a station takes the same path.
     */
    override fun onAzsMarkerClick(azs: Azs, marker: Marker) {
        mainRouter.selectMapModeWithAzs(MapMode.PICKED_AZS_MODE, azs)
    }

    /**
     * Hands the station's point and address to `navigateUser`; no route is drawn here.
     */
    fun startDirection(azs: Azs) {
        navigateUser(activity, null, azs.point, azs.address)
    }

    override fun onLocationChanged(location: Location) {
        drawUserPin(location)
    }

    /**
     * Jumps to the first fix at zoom 12 without animation if the map exists; the pin is drawn
     * either way.
     */
    override fun firstKnowLocation(location: Location) {
        if (googleMap != null) {
            googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(location.toPoint(), 12f))
        }
        drawUserPin(location)
    }

    private fun animateToCurrentLocation() {
        locationManager.lastKnownLocation?.let {
            animateCamera(CameraUpdateFactory.newLatLngZoom(it.toPoint(), 12f))
        }
    }

    /**
     * Closes the card and rebuilds the whole marker layer with the renderer's current fuel, which
     * also removes any drawn route.
     */
    fun stopDirection() {
        pickAzsViewModel.closeAzs()
        reinitializeMapWithFuel(renderer?.selectedFuel)
    }

    /**
     * `clear` removes every overlay including the user pin, so `userPin` is reset and the pin is
     * re-added from the last known location, if there is one. Exceptions from `clear` are logged
     * and not rethrown.
     */
    override fun clearMap() {
        try {
            googleMap?.clear()
        } catch (e: Exception) {
            Logger.e(TAG, "clearMap error : $e")
            e.printStackTrace()
        }
        userPin = null
        locationManager.lastKnownLocation?.let {
            drawUserPin(locationManager.lastKnownLocation)
        }
    }

    /**
     * Null when no location has been received yet.
     */
    override fun currentLocation(): LatLng? {
        return locationManager.lastKnownLocation?.toPoint()
    }

    /**
     * Clears the map, draws the route polyline in the primary color and fits the camera to the
     * route bounds. It then asynchronously collects stations near the end of each step of the
     * first leg and draws only those.
     */
    override fun drawRoute(directionsRoute: DirectionsRoute) {
        clearMap()
        val leg = directionsRoute.legs[0]
        googleMap?.apply {
            val options = PolylineOptions()
                .addAll(directionsRoute.overviewPolyline.decodePath().toLatLngList())
                .clickable(false)
                .visible(true)
                .color(activity.resources.getColor(R.color.colorPrimary))

            addPolyline(options)
        }
        val latLngBounds = LatLngBounds(
            directionsRoute.bounds.southwest.toLatLng(),
            directionsRoute.bounds.northeast.toLatLng()
        )
        animateCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, cameraPadding))

        val start = System.currentTimeMillis()

        val newList: MutableList<Azs> = arrayListOf()
        contentRepo.azses().bindAndSubscribe(activity) { allAzses ->
            leg.steps.forEach { step: DirectionsStep ->
                getNearestAzs(
                    step.endLocation.toLatLng(),
                    step.distance.inMeters / 1.5f,
                    newList,
                    allAzses
                )
            }

            Log.d(
                "NEAR",
                newList.size.toString() + " time: " + (System.currentTimeMillis() - start)
            )

            newList.forEach {
                renderer?.drawMarker(it)
            }

        }

        // Re-places the user pin after the route is drawn; `drawUserPin` only moves the pin if
        // `clearMap` already re-added it.
        if (locationManager.lastKnownLocation != null)
            drawUserPin(locationManager.lastKnownLocation)
    }

    override fun setModeWithAzs(mode: MapMode, azs: Azs) {
        mainRouter.selectMapModeWithAzs(mode, azs)
    }

    // cheap coordinate box check first, exact spherical distance only for close candidates
    private fun getNearestAzs(
        point: LatLng,
        radius: Float,
        alreadyPassed: MutableList<Azs>,
        allAzs: List<Azs>
    ): MutableList<Azs> {
        // Adds to `alreadyPassed` in place and returns the same list. Stations already in it are
        // skipped, so the result never holds duplicates.
        allAzs.forEach {
            if (!alreadyPassed.contains(it) &&
                Math.abs(it.longitude - point.longitude) < 0.1 &&
                Math.abs(it.latitude - point.latitude) < 0.1 &&
                SphericalUtil.computeDistanceBetween(point, it.point) <= radius
            ) {
                alreadyPassed.add(it)
            }
        }
        return alreadyPassed
    }

    private fun drawUserPin(userLocation: Location?) {
        // If a pin exists it is only moved; a null location nulls its position. A new marker is
        // added only when there is no pin, the map is ready and the location is non-null.
        userPin?.let {
            it.position = userLocation?.toPoint()
        } ?: run {
            if (googleMap != null && userLocation != null)
                userPin = googleMap?.addMarker(
                    MarkerOptions()
                        .position(userLocation.toPoint()!!)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_user_pin_map))
                )
        }
    }

    /**
     * Returns true when the map consumed the press. DIRECTION_MODE goes back to INITIAL_MODE. In
     * the picked or details modes, the pick view model gets the first chance and INITIAL_MODE
     * follows only if it declines. All other modes return false.
     */
    override fun onBackPressed(): Boolean {
        Logger.i(TAG, "onBackPressed: " + mode.get())
        return when (mode.get()) {
            MapMode.DIRECTION_MODE -> {
                mainRouter.selectMapMode(INITIAL_MODE); true
            }
            MapMode.PICKED_AZS_MODE, MapMode.AZS_DETAILS_MODE -> {
                if (!pickAzsViewModel.onBackPressed())
                    mainRouter.selectMapMode(INITIAL_MODE)
                true
            }
            else -> false
        }
    }

    /**
     * Full rebuild used after directions: it drops cluster items and map overlays, creates a new
     * renderer with the given fuel and the current selection, and redoes the same wiring as
     * `onMapReady`. `addMarkers` runs last so the new subscriptions feed the new renderer.
     */
    private fun reinitializeMapWithFuel(fuel: Fuel?) {
        if (clusterManager != null && googleMap != null) {
            clusterManager?.clearItems()
            clearMap()
            clusterManager?.cluster()
            renderer = AzsRendererMarker(activity, googleMap, clusterManager!!)
            // Cached images are dropped before the renderer is given the new fuel, so markers are
            // not drawn from images cached for the previous fuel.
            SharedInstances.imageManager.clearCache()
            renderer?.selectedFuel = fuel
            renderer?.selectMarker(currentAzs)
            googleMap?.setPadding(0, mapTopPadding, 0, 0)
            clusterManager?.renderer = renderer
            markerManager?.setRenderer(renderer!!)
            googleMap?.setOnMarkerClickListener(clusterManager)
            googleMap?.setOnCameraIdleListener { onCameraIdle() }
            addMarkers()
            clusterManager?.cluster()

        }
    }

    /**
     * Lighter path than a rebuild: it keeps the renderer and redraws its markers for the new fuel.
     * DYNAMIC mode redraws only the visible bounds, STATIC passes null; nothing happens before the
     * map is ready.
     */
    private fun redrawMarkersWithFuel(fuel: Fuel?) {
        if (clusterManager != null && googleMap != null) {
            SharedInstances.imageManager.clearCache()
            renderer?.selectedFuel = fuel
            renderer?.selectMarker(currentAzs)
            if (renderMode == RenderMode.DYNAMIC) {
                googleMap?.projection?.visibleRegion?.latLngBounds?.let {
                    renderer?.redrawAllMarkers(it)
                }
            } else {
                renderer?.redrawAllMarkers(null)
            }
            clusterManager?.cluster()
        }
    }

    /**
     * Asks the repository to refilter by the fuel id as a one-element string set, or an empty set
     * when fuel is null, together with the stored service filter, or an empty set when none is
     * stored. It then redraws markers for that fuel without waiting for the filter call.
     */
    override fun onFuelSelected(fuel: Fuel?) {
        contentRepo.filterAzsList(
            fuel?.run { setOf(id.toString()) } ?: emptySet(),
            SharedInstances.preferenceManager.getServiceFilter() ?: emptySet()
        ).emptySubscribe()
        redrawMarkersWithFuel(fuel)
    }

    private class HasFilterDisposeLogger(private val observable: Observable<*>?, private val lifecycleProvider: LifecycleProvider<*>?) : Action {
        override fun run() {
            Logger.i(observable?.javaClass?.simpleName ?: "object is null", "unsubscribed " + observable + " " + Boolean::class.javaObjectType + " from " + lifecycleProvider + ": ")
        }
    }

    private class AzsListDisposeLogger(private val observable: Observable<*>?, private val lifecycleProvider: LifecycleProvider<*>?) : Action {
        override fun run() {
            Logger.i(observable?.javaClass?.simpleName ?: "object is null", "unsubscribed " + observable + " " + List::class.java + " from " + lifecycleProvider + ": ")
        }
    }

    private class RegionDisposeLogger(private val observable: Observable<*>?, private val lifecycleProvider: LifecycleProvider<*>?) : Action {
        override fun run() {
            Logger.i(observable?.javaClass?.simpleName ?: "object is null", "unsubscribed " + observable + " " + Region::class.java + " from " + lifecycleProvider + ": ")
        }
    }

    private class MapModeDisposeLogger(private val observable: Observable<*>?, private val lifecycleProvider: LifecycleProvider<*>?) : Action {
        override fun run() {
            Logger.i(observable?.javaClass?.simpleName ?: "object is null", "unsubscribed " + observable + " " + MapMode::class.java + " from " + lifecycleProvider + ": ")
        }
    }

    private class AzsDisposeLogger(private val single: Single<*>?, private val lifecycleProvider: LifecycleProvider<*>?) : Action {
        override fun run() {
            Logger.i(single?.javaClass?.simpleName ?: "object is null", "unsubscribed " + single + " " + Azs::class.java + " from " + lifecycleProvider + ": ")
        }
    }

    private class MainPageDisposeLogger(private val observable: Observable<*>?,
            private val lifecycleProvider: LifecycleProvider<*>?) : Action {
        override fun run() {
            Logger.i(observable?.javaClass?.simpleName ?: "object is null", "unsubscribed " + observable + " " + MainFragmentPage::class.java + " from " + lifecycleProvider + ": ")
        }
    }

    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // errors are ignored
        }
    }

    private object MapStartedFuelSelectorNotLoaded : Predicate<Boolean> {
        override fun test(isMapStarted: Boolean): Boolean {
            return isMapStarted && !SharedInstances.preferenceManager.isFuelSelectorLoaded()
        }
    }

    private class RouterModeListener(private val model: MapViewModel,
            private val lifecycle: LifecycleProvider<LifecycleEvent>) : Function1<MapMode, Unit> {
        override operator fun invoke(mode: MapMode) {
            Logger.i(model.TAG, "modeChanged: setModeWithAzs: $mode changed: $mode previous: ${model.mode.get()} azs: ${model.mainRouter.mapModeAzs.value.toNullable()}")

            if (mode === MapMode.DIRECTION_MODE) {
                model.mainRouter.observeAzs()
                        .firstElement()
                        .bindAndSubscribe(lifecycle) { azs ->
                            model.focusAzs = azs
                            model.pickAzs(azs)
                            model.startDirection(azs)
                        }
            } else if (mode === MapMode.PICKED_AZS_MODE) {
                if (model.mode.get() === MapMode.AZS_DETAILS_MODE) {
                    model.pickAzsViewModel.collapseInfoAzs()
                } else {
                    model.mainRouter.observeAzs()
                            .firstElement()
                            .bindAndSubscribe(lifecycle) { azs ->
                                model.focusAzs = azs
                                model.pickAzs(azs)
                            }
                }
            } else if (mode === MapMode.AZS_DETAILS_MODE) {
                model.pickAzsViewModel.expandAzs()
            } else if (model.mode.get() === MapMode.DIRECTION_MODE) {
                model.stopDirection()
            } else if (model.mode.get() === MapMode.PICKED_AZS_MODE) {
                model.pickAzsViewModel.closeAzs()
            }

            model.mode.set(mode)
            model.pickAzsViewModel.onModeChanged(mode)
        }
    }

    private class CameraIdleListener(private val function: () -> Unit) : GoogleMap.OnCameraIdleListener {
        override fun onCameraIdle() {
            function()
        }
    }
}
