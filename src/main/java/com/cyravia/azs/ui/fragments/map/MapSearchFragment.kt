/*
 * Hosts the map search screen inside MainFragment. On view creation it reads the map mode, station
 * id and a force-permission flag from the arguments, checks Google Play Services and requests
 * location permission. It then loads the chosen station, creates or restores the
 * SupportMapFragment and builds a MapViewModel from all of these. A switch swaps the Google map
 * for an AzsGoMapFragment, but only after azsGoTokenManager.setToken completes, while preference
 * streams keep the switch's visibility and the shown map in sync. Location listening starts in
 * onStart and after a granted permission, stops in onStop, and station-list results are routed
 * through the parent's mainRouter.
 */
package com.cyravia.azs.ui.fragments.map

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.azsgo.AzsGoTokenManager
import com.cyravia.azs.core.net.NetProvider
import com.cyravia.azs.core.services.LocationManager
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.core.utils.showToast
import com.cyravia.azs.databinding.FragmentMapSearchBinding
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.log.Logger
import com.cyravia.azs.preferences.AzsGoPreferences
import com.cyravia.azs.startFilterActivity
import com.cyravia.azs.startListAzsActivity
import com.cyravia.azs.storage.app.interfaces.AzsesStorage
import com.cyravia.azs.ui.activities.FilterActivity
import com.cyravia.azs.ui.activities.MainActivity
import com.cyravia.azs.ui.fragments.PermissionRequestFragment
import com.cyravia.azs.ui.fragments.infoazs.MapNavigationFragmentCallback
import com.cyravia.azs.ui.fragments.main.MainFragment
import com.cyravia.azs.ui.routers.MainFragmentPage
import com.cyravia.azs.ui.routers.MapMode
import com.cyravia.azs.utils.addToBackStack
import com.cyravia.azs.utils.bindAndSubscribe
import com.cyravia.azs.utils.orFalse
import com.cyravia.azs.utils.prepareSchedulers
import com.cyravia.azs.utils.setAnimations
import com.cyravia.azs.utils.setHeight
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import ru.lannevel.azsgo.map.AzsGoMapFragment

/**
 * Must be nested in a MainFragment inside a MainActivity, because the parent getter and
 * onViewCreated cast to those types with `as`, which throws otherwise.
 */
class MapSearchFragment
    : PermissionRequestFragment<FragmentMapSearchBinding, MapViewModel>(), MapNavigationFragmentCallback{

    @Inject
    lateinit var azsesStorage: AzsesStorage
    @Inject
    lateinit var connectionManager: NetProvider
    @Inject
    lateinit var locationManager: LocationManager
    @Inject
    lateinit var azsGoPreferences: AzsGoPreferences
    @Inject
    lateinit var azsGoTokenManager: AzsGoTokenManager
    // Taken from the arguments and reset to false once the permission callback runs, so it forces
    // the permission dialog at most once per view creation.
    var forceShowPermissionDialog = false
    // Holds the preference subscriptions tied to the view; clear() in onDestroyView disposes them
    // but keeps the container usable when the view is recreated.
    private val viewDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every @Inject field is set before onViewCreated
        // reads it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        val binding = FragmentMapSearchBinding.inflate(inflater)
        this.binding = binding
        return binding.root
    }

    // Throws ClassCastException if the parent fragment is not a MainFragment.
    val parent: MainFragment
        get() = parentFragment as MainFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.statusBarView.setHeight((activity as MainActivity).statusBarHeight)

        val args = arguments
        var mode: MapMode = MapMode.INITIAL_MODE
        var azs: Azs? = null
        Logger.i(TAG, "onViewCreated: args: $args")
        if (args != null) {
            // Missing key falls back to INITIAL_MODE's ordinal; a stored ordinal outside
            // MapMode.values() would throw on the array lookup.
            val position = args.getInt(EXTRA_KEY_MAP_MODE, MapMode.INITIAL_MODE.ordinal)
            mode = MapMode.values()[position]
        }

        // 0L is the "no station" value, both when the key is absent and when there are no
        // arguments.
        val id = args?.getLong(EXTRA_KEY_AZS_ID, 0L) ?: 0L
        forceShowPermissionDialog = args?.getBoolean(EXTRA_KEY_PERMIT_LOCATION, false) ?: false

        // Permission is requested only when the Play Services check returns true, which includes
        // the case where its error dialog could not be shown.
        if (checkGooglePlayServices()) {
            checkPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION),
                    forceShowPermissionDialog) {
                if (it) {
                    viewModel?.startLocationListening()
                }
                forceShowPermissionDialog = false
            }
        }

        // Example: PICKED_AZS_MODE loads a station even for id 0, while DIRECTION_MODE with id 0
        // leaves azs null.
        if (mode == MapMode.PICKED_AZS_MODE ||
                (mode == MapMode.DIRECTION_MODE && id != 0L)) {
            // Blocks until storage returns the station, so azs is set before it is passed to the
            // MapViewModel constructor.
            azs = azsesStorage.getAzsById(id).blockingGet()
        }

        // After recreation the child fragment manager has already restored the map fragment, so it
        // is looked up by container id; adding a new one would place a second map.
        val mapFragment: SupportMapFragment = if (savedInstanceState != null) {
            childFM.findFragmentById(R.id.map) as SupportMapFragment
        } else {
            val mapFragment = SupportMapFragment.newInstance(googleMapOptions)
            childFM.beginTransaction().add(R.id.map, mapFragment).commit()
            mapFragment
        }

        // Must come before MapViewModel, which takes the pick view model as a constructor
        // argument.
        val pickAzsViewModel = parent.bindPickAzsViewModel(this,
                this,
                savedInstanceState)

        viewModel = MapViewModel(this,
                        binding.root,
                        binding,
                        azs,
                        parent.mainRouter,
                        this,
                        pickAzsViewModel,
                        mapFragment,
                        mode,
                        savedInstanceState,
                        locationManager,
                        connectionManager)

        binding.viewModel = viewModel

        // Whenever the router returns to INITIAL_MODE the search field loses focus.
        parent.mainRouter.observeMapMode()
                .bindAndSubscribe(this) {
                    if (it == MapMode.INITIAL_MODE) {
                        binding.mapSearchText.clearFocus()
                    }
                }

        binding.fabAzsList.setOnClickListener { openAzsList() }

        // Both subscriptions live in viewDisposables, so they stop when the view is destroyed.
        viewDisposables.add(azsGoPreferences.isAzsGoEnabled.subscribe { binding.azsGoMapSwitch.isVisible = it })
        viewDisposables.add(azsGoPreferences.showAzsGoMap.subscribe { switchMaps(it) })

        // Captured by the click listener, so the first successful token load creates the fragment
        // and later clicks reuse that instance.
        var azsGoMapFragment: AzsGoMapFragment? = null
        val progressDialog = ProgressDialog(context)
        progressDialog.setMessage(getString(R.string.token_loading_text)) // Setting Message
        progressDialog.setCancelable(true)
        progressDialog.setCanceledOnTouchOutside(true)

        // Three outcomes: unauthorized users get the alert; authorized users on the Google map
        // load a token and then show the AzsGo map; otherwise, including a null view model, the
        // Google map is shown again.
        binding.azsGoMapSwitch.setOnClickListener(View.OnClickListener {
            if (SharedInstances.preferenceManager.authorized) {
                if (viewModel?.isAzsGo?.get() == false) {
                    progressDialog.show()
                    // On error a toast is shown and the dialog dismissed, and the visible map is
                    // left unchanged.
                    azsGoTokenManager.setToken()
                            .prepareSchedulers()
                            .subscribe(Action {
                                if (azsGoMapFragment == null) {
                                    azsGoMapFragment = AzsGoMapFragment()
                                }
                                childFragmentManager
                                        .beginTransaction()
                                        .setAnimations(0,0,0,0)
                                        .replace(R.id.azs_go_map, azsGoMapFragment!!, null)
                                        .addToBackStack(false, null)
                                        .commit()
                                // The maps are switched only after the replace transaction is
                                // committed, inside the success callback.
                                switchMaps(true)
                                progressDialog.dismiss()
                            }, Consumer<Throwable> { activity?.showToast(R.string.server_error_text); progressDialog.dismiss() })
                    // Returning here keeps switchMaps(false) below from running while the token
                    // request is still pending.
                    return@OnClickListener
                }
                switchMaps(false)
            } else {
                // The alert is the only path for unauthorized users; the map is never switched on
                // this branch.
                val message = getString(R.string.need_auth_alert_text)
                // the positive button leaves the dialog open, the negative one dismisses it
                AlertDialog.Builder(baseActivity)
                        .setMessage(message)
                        .setPositiveButton("\u041e\u041a") { _, _ ->
                            (activity as MainActivity).mainRouter?.selectMainPage(MainFragmentPage.CARD_PAGE_FRAGMENT)
                        }
                        .setNegativeButton("\u041e\u0442\u043c\u0435\u043d\u0430") { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create()
                        .show()
            }
        })
    }

    // Posted to the UI thread because it is called from both a preference subscription and the
    // token callback; nothing happens when the fragment has no activity. The two map containers
    // are always given opposite visibility.
    fun switchMaps(showAzsGoMap: Boolean) {
        activity?.runOnUiThread {
            binding.map.isVisible = !showAzsGoMap
            binding.azsGoMap.isVisible = showAzsGoMap
            viewModel?.switchAzsGo(showAzsGoMap)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with startLocationListening in onStart.
        viewModel?.stopLocationListening()
    }

    override fun onDestroyView() {
        // Clears the preference subscriptions before the base class tears down the view.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun setAzs(azs: Azs) {
        parent.setAzs(azs)
    }

    override fun bottomViewSlided(slideOffset: Float) {
        parent.bottomViewSlided(slideOffset)
    }

    override fun onStart() {
        super.onStart()
        // Clears focus and restarts location listening each time the fragment becomes visible,
        // matching the stop in onStop.
        binding.mapSearchText.clearFocus()
        viewModel?.startLocationListening()
    }

    override fun openFilter() {
        startFilterActivity(this, FilterActivity.FILTER_REQUEST_CODE)
    }

    fun openAzsList() {
        startListAzsActivity(this, RESULT_LIST_AZS)
    }

    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int,
                                  data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results of the station-list request that carry data are handled; filter
        // results are not processed here.
        if (resultCode == Activity.RESULT_OK
                && requestCode == RESULT_LIST_AZS
                && data != null) {
            // Example: a result with a station id and DIRECTION_MODE's ordinal switches the router
            // to direction mode with that station, while an unknown station or any other mode is
            // ignored.
            contentRepo.findAzsForId(data.getLongExtra(EXTRA_KEY_AZS_ID, 0L))
                    .bindAndSubscribe(this) { azs: Azs? ->
                        val position = data.getIntExtra(EXTRA_KEY_MAP_MODE, MapMode.INITIAL_MODE.ordinal)
                        val mode = MapMode.values()[position]
                        if (azs != null) {
                            if (mode == MapMode.DIRECTION_MODE) {
                                parent.mainRouter.selectMapModeWithAzs(MapMode.DIRECTION_MODE, azs)
                            } else if (mode == MapMode.PICKED_AZS_MODE) {
                                parent.mainRouter.selectMapModeWithAzs(MapMode.PICKED_AZS_MODE, azs)
                            }
                        }
                    }
        }
    }

    // Returns true when Play Services is available. Otherwise it shows the platform error dialog
    // and returns false, and if showing the dialog throws, it logs the exception and returns true.
    internal fun checkGooglePlayServices(): Boolean {

        val googlePlayServicesAvailable = GooglePlayServicesUtil
                .isGooglePlayServicesAvailable(activity)

        if (googlePlayServicesAvailable != ConnectionResult.SUCCESS) {

            try {
                GooglePlayServicesUtil.getErrorDialog(googlePlayServicesAvailable,
                        activity,
                        RQS_GooglePlayServices)
                        .show()
                return false
            } catch (e: Exception) {
                Logger.e("Error: GooglePlayServiceUtil: ", "" + e)
                return true
            }
        }

        return true

    }

    override fun onBackPressed(): Boolean {
        // With no view model the null result becomes false, so the back press is reported as not
        // handled.
        return viewModel?.onBackPressed().orFalse()
    }

    companion object {
        /**
         * These keys are read both from the fragment arguments and from the station-list activity
         * result.
         */
        val EXTRA_KEY_MAP_MODE = "EXTRA_KEY_CHOSEN_MODE_DIRECTION"
        val EXTRA_KEY_AZS_ID = "EXTRA_KEY_CHOSEN_AZS"
        val RESULT_LIST_AZS = 1
        val EXTRA_KEY_PERMIT_LOCATION = "EXTRA_PERMIT_LOCATION"
        /**
         * Request code passed to the Play Services error dialog.
         */
        var RQS_GooglePlayServices = 9999

        /**
         * A null bundle is accepted; onViewCreated then uses INITIAL_MODE, id 0 and no forced
         * permission dialog.
         */
        fun newInstance(mapBundle: Bundle?): MapSearchFragment {
            val fragment = MapSearchFragment()
            fragment.arguments = mapBundle
            return fragment
        }
    }

    // Declared above googleMapOptions, so it is initialized first; property initializers run in
    // declaration order, and the options read it.
    private val DEFAULT_CAMERA_POSITION = CameraPosition.Builder()
            .bearing(0f)
            .target(LatLng(55.75222,37.61556))
            .tilt(30f)
            .zoom(12f)
            .build()

    // Used only when a new SupportMapFragment is created; a restored map fragment keeps the
    // options it was created with.
    private val googleMapOptions = GoogleMapOptions()
            .compassEnabled(false)
            .ambientEnabled(true)
            .camera(DEFAULT_CAMERA_POSITION)
            .mapType(GoogleMap.MAP_TYPE_NORMAL)
            .rotateGesturesEnabled(false)
            .scrollGesturesEnabled(true)
            .tiltGesturesEnabled(true)
            .zoomControlsEnabled(false)
            .zoomGesturesEnabled(true)
            .mapToolbarEnabled(true)
            .compassEnabled(false)
            .zOrderOnTop(true)
}
