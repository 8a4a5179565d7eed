/*
 * Shows a Google map of gas stations grouped into clusters, with a fuel picker, zoom and locate
 * buttons, and a banner for the previous order. onViewCreated attaches a SupportMapFragment and
 * asks for the map asynchronously. onMapReady then stores the map and calls setupTheMap, which
 * builds the ClusterManager and only then subscribes to the view model's fuel and station lists.
 * Those lists feed displayFuel and displayStations. Tapping a station records it on the view model
 * and opens order creation. Location access is requested through RxPermissions; on refusal the
 * code checks the rationale flag and may send the user to the app's system settings.
 */
package ru.lannevel.azsgo.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.functions.Consumer

import kotlin.LazyThreadSafetyMode

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType
import ru.lannevel.azsgo.data.ui.transport.entities.UiGasStation
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ext.hide
import ru.lannevel.azsgo.ext.show
import ru.lannevel.azsgo.marker.MarkerSelectionWrapper
import ru.lannevel.azsgo.marker.StationClusterItem
import ru.lannevel.azsgo.onboarding.AzsGoStartingActivity
import ru.lannevel.azsgo.ordering.construct.ui.OrderCreationActivity
import ru.lannevel.azsgo.views.FuelPicker
import ru.lannevel.azsgo.views.FuelPickerClickListener

/**
 * The fragment is itself the callback for the map, for cluster and item taps, and for the fuel
 * picker, so all of these events arrive at the overrides below.
 */
class AzsGoMapFragment : Fragment(), OnMapReadyCallback, ClusterManager.OnClusterItemClickListener<StationClusterItem>, ClusterManager.OnClusterClickListener<StationClusterItem>, FuelPickerClickListener {

    /**
     * Assigned only in onMapReady, which is why the zoom and locate click handlers first check
     * isInitialized.
     */
    private lateinit var actualMap: GoogleMap
    /**
     * Created in setupTheMap. clicked() can use it without a check because the fuel picker
     * listener is registered only after fuel data arrives through an observer that setupTheMap
     * installs.
     */
    private lateinit var clusterManager: ClusterManager<StationClusterItem>
    private val fuelPicker by bind<FuelPicker>(R.id.fuel_picker)
    /**
     * Lazy, so RxPermissions is built on the first permission request rather than when the
     * fragment is constructed.
     */
    private val rxPermission by lazy { RxPermissions(this) }

    private val prevOrderGroup by bind<Group>(R.id.prev_order_group)
    private val vPrevOrder by bind<View>(R.id.v_prev_order_background)
    private val btnShowPrevOrder by bind<Button>(R.id.btn_prev_order)

    /**
     * Used only when a new SupportMapFragment has to be created. Compass, rotation, zoom controls
     * and the toolbar are off, and the camera starts at DEFAULT_CAMERA_POSITION.
     */
    private val googleMapOptions: GoogleMapOptions by lazy(LazyThreadSafetyMode.NONE) {
        GoogleMapOptions()
            .compassEnabled(false)
            .ambientEnabled(true)
            .camera(DEFAULT_CAMERA_POSITION)
            .mapType(GoogleMap.MAP_TYPE_NORMAL)
            .rotateGesturesEnabled(false)
            .scrollGesturesEnabled(true)
            .tiltGesturesEnabled(true)
            .zoomControlsEnabled(false)
            .zoomGesturesEnabled(true)
            .mapToolbarEnabled(false)
            .zOrderOnTop(false)
    }

    /**
     * Reuses a map fragment already present in fl_container, for example one restored by the
     * fragment manager, and otherwise creates a fresh one, so a recreated view does not end up
     * with two maps.
     */
    private val mapFragment by lazy(LazyThreadSafetyMode.NONE) {
        childFragmentManager.findFragmentById(R.id.fl_container) as? SupportMapFragment
            ?: SupportMapFragment.newInstance(googleMapOptions)
    }

    private val fabZoomIn by bind<FloatingActionButton>(R.id.fab_map_plus)
    private val fabZoomOut by bind<FloatingActionButton>(R.id.fab_map_minus)
    private val fabFindMe by bind<FloatingActionButton>(R.id.fab_map_gps)

    private val markerSelectionWrapper by lazy { MarkerSelectionWrapper(requireContext()) }
    private val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireContext())
    }
    private val vm by lazy {
        ViewModelProviders.of(this).get(AzsGoMapViewModel::class.java)
    }

    /**
     * STUB stands for "no station selected". displayStations compares against it before re-marking
     * a selected item.
     */
    private var currentStation: UiGasStation = UiGasStation.STUB
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_map_azsgo, container, false)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isAdded check stops the transaction from adding the same map fragment a second time
        // when the view is recreated.
        if (!mapFragment.isAdded) childFragmentManager.beginTransaction()
            .add(R.id.fl_container, mapFragment).show(mapFragment)
            .commit()

        // Until the map is delivered to onMapReady, actualMap is uninitialized and no cluster or
        // station work can run.
        mapFragment.getMapAsync(this)

        // Adds a top margin equal to the status bar height so the previous-order background sits
        // below the status bar.
        val layoutParams = vPrevOrder.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMargins(0, getStatusBarHeight(), 0, 0)

        fabZoomIn.setOnClickListener { if (::actualMap.isInitialized) actualMap.animateCamera(CameraUpdateFactory.zoomIn()) }
        fabZoomOut.setOnClickListener { if (::actualMap.isInitialized) actualMap.animateCamera(CameraUpdateFactory.zoomOut()) }
        fabFindMe.setOnClickListener { if (::actualMap.isInitialized) findMe() }
        btnShowPrevOrder.setOnClickListener { showPreviousOrder() }
        // Each non-null error message becomes a short toast. Null values are ignored.
        vm.errors.observe(this, Observer { error -> error?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        } })
        // A non-null last order shows the previous-order group, and null hides it.
        vm.lastOrder.observe(this, Observer {
            if (it != null) prevOrderGroup.show() else prevOrderGroup.hide()
        })

        // Only a true value launches the starting activity. False and null do nothing.
        vm.readyToShowStartingActivity.observe(this, Observer {
            it?.let {
                if (it) {
                    AzsGoStartingActivity.startActivity(requireActivity())
                }
            }
        })
    }

    // Falls back to 25dp when the system status bar dimension is not available
    private fun getStatusBarHeight(): Int {
        val result: Int
        val fallbackDp = 25
        val displayMetrics = resources.displayMetrics
        // For example, at density 2.75 the fallback is 25 × 2.75 = 68.75, and ceil gives 69 px.
        val fallbackPx = Math.ceil(fallbackDp * displayMetrics.density.toDouble()).toInt()
        // getIdentifier returns 0 when the resource does not exist, so only a positive id is read
        // as a dimension.
        val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = this.resources.getDimensionPixelSize(resourceId)
        } else {
            result = fallbackPx
        }
        return result
    }

    private fun showPreviousOrder() {
        // Places PreviousOrderFragment over the activity's content root without a back stack
        // entry. If the fragment is detached and activity is null, nothing happens.
        activity?.supportFragmentManager?.beginTransaction()
            ?.add(android.R.id.content, PreviousOrderFragment())
            ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            ?.commit()
    }

    override fun onMapReady(map: GoogleMap) {
        // The map must be stored before setupTheMap, because setup reads actualMap right away.
        actualMap = map
        setupTheMap()
    }

    private fun displayFuel(fuel: List<UiFuelType>) {
        fuelPicker.apply {
            setItems(fuel)
            // Registers this fragment so that fuel choices reach clicked().
            addOnListElementClickListener(this@AzsGoMapFragment)
        }
    }

    private fun displayStations(stations: List<UiGasStation>) {
        // Rebuilds every marker from the new list, tagging each one with the station id. An item
        // matching a non-stub currentStation is marked selected and handed to the wrapper as
        // oldClusterItem, so the selection survives the refresh.
        val clusterItems = arrayListOf<StationClusterItem>()
        stations.forEach { station -> StationClusterItem(
            station.latitude,
            station.longitude,
            station,
            tag = station.id.toString()).run {
                if (currentStation != UiGasStation.STUB && station.id == currentStation.id)  {
                    isSelected = true
                    markerSelectionWrapper.oldClusterItem = this
                }
                clusterItems.add(this)
            }
        }

        // Clearing before adding replaces the whole set rather than appending duplicates.
        // cluster() is needed so the change is rendered.
        clusterManager.clearItems()
        clusterManager.addItems(clusterItems)
        clusterManager.cluster()
    }

    /**
     * By default the result goes to PermissionRequestConsumer, which includes the rationale and
     * settings path. findMe passes its own consumer that simply stops on refusal. RxPermissions'
     * request emits true only when every requested permission is granted.
     */
    @SuppressLint("MissingPermission", "CheckResult")
    private fun handleLocationPermissions(consumer: Consumer<Boolean> = PermissionRequestConsumer()) {
        rxPermission
            .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe(consumer)
    }

    @SuppressLint("MissingPermission")
    private fun setupTheMap() {
        // The cluster manager receives marker taps and camera-idle events, so it dispatches item
        // clicks and re-clusters after each camera move.
        clusterManager = ClusterManager(requireContext(), actualMap)
        actualMap.apply {
            setOnMarkerClickListener(clusterManager)
            setOnCameraIdleListener(clusterManager)
        }

        // The renderer has to be created on the wrapper before it can be assigned to the cluster
        // manager.
        markerSelectionWrapper.createClusterRenderer(requireContext(), actualMap, clusterManager)
        clusterManager.renderer = markerSelectionWrapper.renderer
        clusterManager.apply {
            setOnClusterItemClickListener(this@AzsGoMapFragment)
            setOnClusterClickListener(this@AzsGoMapFragment)
        }

        // These observers are registered only after the map is ready, so displayStations never
        // runs before clusterManager exists.
        vm.fuel.observe(this, Observer { f -> f?.let { displayFuel(it) } })
        vm.stations.observe(this, Observer { s -> s?.let { displayStations(it) } })
        handleLocationPermissions()
    }


    override fun onClusterItemClick(clickedClusterItem: StationClusterItem): Boolean {
        // Updates the marker highlight, publishes the station to the view model and opens order
        // creation. Returning false leaves the map's default marker handling in place.
        markerSelectionWrapper.manageSelection(clickedClusterItem)

        vm.selectedStationLiveData.value = clickedClusterItem.station
        OrderCreationActivity.startActivity(requireActivity())

        return false
    }

    override fun onClusterClick(cluster: Cluster<StationClusterItem>): Boolean {
        // Centers on the cluster and zooms two levels closer, for example from zoom 12 to 14.
        // Returning true consumes the tap.
        actualMap.animateCamera(CameraUpdateFactory.newLatLngZoom(cluster.position, actualMap.cameraPosition.zoom + 2))

        return true
    }

    @SuppressLint("MissingPermission")
    private fun findMe() {
        handleLocationPermissions(object: Consumer<Boolean> {
            override fun accept(granted: Boolean?) {
                // A refusal ends here silently, with no rationale dialog.
                if (granted != true) return
                try {
                    // The built-in my-location button is hidden because fabFindMe plays that role.
                    // Only the location dot is turned on.
                    actualMap.uiSettings.isMyLocationButtonEnabled = false
                    actualMap.isMyLocationEnabled = true
                    // The last known location is pushed into the view model. The observer below
                    // moves the camera to zoom 16 once a non-null location arrives.
                    fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                        vm.lastKnownLocation.value = location
                    }
                    vm.lastKnownLocation.observe(this@AzsGoMapFragment, Observer { location ->
                        location?.let {
                            actualMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                                LatLng(it.latitude, it.longitude),
                                16f
                            ))
                        }
                    })
                } catch (e: SecurityException) {
                    // If location access is rejected at runtime, the stack trace is logged and a
                    // short toast is shown.
                    e.printStackTrace()
                    Toast.makeText(requireContext(), "Ошибка получения геопозиции", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Clears any marker highlight when the fragment comes back, for example after order
        // creation, and refreshes the last order that drives the banner.
        markerSelectionWrapper.manageSelection(null)
        vm.loadPreviousOrder()
    }

    override fun clicked(fuelType: UiFuelType) {
        // The wrapper records the chosen fuel, and re-clustering makes the renderer redraw the
        // markers with it.
        markerSelectionWrapper.selectFuel(fuelType)
        clusterManager.cluster()
    }

    /**
     * On grant it behaves like findMe. Otherwise it asks whether a rationale should be shown and
     * passes the answer to RationaleHandlingConsumer.
     */
    inner class PermissionRequestConsumer : Consumer<Boolean> {
        @SuppressLint("CheckResult", "MissingPermission")
        override fun accept(granted: Boolean?) {
            if (granted == true) {
                try {
                    actualMap.uiSettings.isMyLocationButtonEnabled = false
                    actualMap.isMyLocationEnabled = true
                    fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                        vm.lastKnownLocation.value = location
                    }
                    vm.lastKnownLocation.observe(this@AzsGoMapFragment, Observer { location ->
                        location?.let {
                            actualMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                                LatLng(it.latitude, it.longitude),
                                16f
                            ))
                        }
                    })
                } catch (e: SecurityException) {
                    e.printStackTrace()
                    Toast.makeText(requireContext(), "Ошибка получения геопозиции", Toast.LENGTH_SHORT).show()
                }
            } else
                rxPermission.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ).subscribe(RationaleHandlingConsumer())
        }
    }

    inner class RationaleHandlingConsumer: Consumer<Boolean> {
        override fun accept(should: Boolean?) {
            // When a rationale is due, nothing is shown. Otherwise a cancelable dialog offers a
            // button that opens this app's details screen in system settings.
            if (should == true) return
            val context = requireContext()
            AlertDialog.Builder(context)
                .setCancelable(true)
                .setMessage("Для работы приложения необходимо разрешить доступ к вашей геопозиции в настройках устройства")
                .setPositiveButton("Go", DialogInterface.OnClickListener { dialog, _ ->
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The package-scheme URI points the settings screen at this app.
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    startActivity(intent)
                    // Replaces the default activity transition with the app's fade-in and fade-out
                    // animations.
                    requireActivity().overridePendingTransition(R.anim.fade_in_azsgo, R.anim.fade_out_azsgo)
                    dialog.dismiss()
                })
                .show()
        }
    }

    companion object {
        const val FRAGMENT_TAG_LAST_ORDER = "LAST_ORDER"
        const val ONCE_ONBOARDING = "once_onboarding"

        /**
         * Starting camera at zoom 12, with no tilt and no bearing.
         */
        internal val DEFAULT_CAMERA_POSITION = CameraPosition(LatLng(55.75222, 37.61556), 12f, 0.0f, 0.0f)
    }
}
