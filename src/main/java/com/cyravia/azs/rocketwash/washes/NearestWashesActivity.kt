/*
 * Shows car washes on a Google map, with a bottom-sheet list, a booked-wash plate and a popup for
 * a tapped marker. Camera changes reach AreaEmitter through CameraChangedListener, and each area
 * it emits is passed to viewModel.load. The resulting WashesState comes back in applyChanges,
 * which pushes coordinates, markers, list sections, the booked plate and FAB progress to the
 * views. View-model commands arrive on commandHorn and run against WashesRouterDelegate. The map
 * helpers get their GoogleMap only in onMapReady, so the zoom buttons do nothing before then, and
 * the MapView must be sent every lifecycle callback.
 */
package com.cyravia.azs.rocketwash.washes

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.cyravia.azs.base.BaseLiveData
import com.cyravia.azs.base.PermissionRequestActivity
import com.cyravia.azs.core.services.LocationManager
import com.cyravia.azs.core.util.adapters.AdapterBinder
import com.cyravia.azs.core.util.adapters.MultiTypeBindingAdapter
import com.cyravia.azs.core.util.adapters.multiTypeBindingAdapter
import com.cyravia.azs.core.utils.TIME_FORMAT
import com.cyravia.azs.core.utils.getDescriptorCompat
import com.cyravia.azs.core.utils.getDrawableCompat
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.core.utils.trySetText
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.RwActivityRouter
import com.cyravia.azs.rocketwash.RwRouter
import com.cyravia.azs.rocketwash.api.models.TimePeriod
import com.cyravia.azs.rocketwash.databinding.ActivityWashesBinding
import com.cyravia.azs.rocketwash.databinding.LayoutBookedWashPlateBinding
import com.cyravia.azs.rocketwash.databinding.LayoutPinDetailsBinding
import com.cyravia.azs.rocketwash.ui.RecyclerBottomSheet
import com.cyravia.azs.rocketwash.ui.fill
import com.cyravia.azs.rocketwash.util.DAY_FORMAT
import com.cyravia.azs.rocketwash.util.DISTANCE_FORMAT
import com.cyravia.azs.rocketwash.util.SERVER_DATE_FORMAT
import com.cyravia.azs.rocketwash.util.getDayDist

import javax.inject.Inject

class NearestWashesActivity :
    PermissionRequestActivity<WashesState, WashesViewModel, ActivityWashesBinding>(),
    OnMapReadyCallback {

  @Inject
  lateinit var locationManager: LocationManager

  override val layoutRes: Int = R.layout.activity_washes
  override val vmClass: Class<WashesViewModel> = WashesViewModel::class.java

  /**
   * The unchecked cast lets binders for different binding types share one map. CarWashState items
   * use item_wash, and any other item is drawn as a section header.
   */
  @Suppress("UNCHECKED_CAST")
  private val washListAdapter: MultiTypeBindingAdapter<Any> by lazy {
    multiTypeBindingAdapter(emptyList(),
        mapOf(
            R.layout.item_wash to WashItemAdapterBinder(viewModel),
            R.layout.item_wash_section to SectionItemAdapterBinder
        ) as Map<Int, AdapterBinder<ViewDataBinding>>) { item, _ ->
      when (item) {
        is CarWashState -> R.layout.item_wash
        else -> R.layout.item_wash_section
      }
    }
  }

  /**
   * Lazy, so binding.washList is first read when onCreate calls hide().
   */
  private val washListBottomSheet: RecyclerBottomSheet by lazy {
    RecyclerBottomSheet(binding.washList, R.string.rw_map_wash_list, washListAdapter)
  }

  private val router: WashesRouter by lazy { WashesRouterDelegate() }

  /**
   * The icon lambda is set when the field is created but runs only when markers are placed,
   * converting each item's defIconRes into a map descriptor.
   */
  private val mapController: MapController = MapController().apply {
    markerIconFactory = { this@NearestWashesActivity.getDescriptorCompat(it.defIconRes) }
  }
  private val cameraChangedListener = CameraChangedListener()

  /**
   * This is the same listener instance that onMapReady registers on the map, so no areas are
   * emitted until the map is ready.
   */
  private val mapAreaEmitter = AreaEmitter(cameraChangedListener)
  private val mapPopupHandler = MapPopupHandler()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Each command is a function of the router; null commands are skipped.
    BaseLiveData.observe(viewModel.commandHorn, this) { it?.invoke(router) }
    lifecycle.addObserver(
        UserLocationHandler(
            mapController,
            locationManager,
            this
        ))

    // Runs only on a fresh start, not when the activity is recreated with saved state.
    if (savedInstanceState == null) viewModel.onFirstCreate()

    washListBottomSheet.hide()
    // The MapView needs onCreate with the saved bundle before getMapAsync is called.
    binding.mvMap.onCreate(savedInstanceState)
    binding.mvMap.getMapAsync(this)
    binding.bar.toolbar.apply {
      title = context.getString(R.string.rw_map_title)
      navigationIcon = context.getDrawableCompat(R.drawable.ic_arrow_back_blue)
      setNavigationOnClickListener { onBackPressed() }
      // Clearing first keeps the inflated items from being added twice if the toolbar already
      // holds a menu.
      menu.clear()
      inflateMenu(R.menu.menu_nearest_washes)
      setOnMenuItemClickListener {
        if (it.itemId == R.id.mi_info) viewModel.onInfoClicked()
        else if (it.itemId == R.id.mi_profile) viewModel.onProfileClicked()
        // Returns true only for the two handled items, so other items are reported as not
        // consumed.
        it.itemId == R.id.mi_info || it.itemId == R.id.mi_profile
      }
    }
    binding.fabZoomIn.setOnClickListener {
      mapController.map?.animateCamera(CameraUpdateFactory.zoomIn())
    }
    binding.fabZoomOut.setOnClickListener {
      mapController.map?.animateCamera(CameraUpdateFactory.zoomOut())
    }
    binding.fabGps.setOnClickListener { viewModel.onGpsClicked() }
    binding.fabWashList.setOnClickListener { viewModel.onWashListClicked() }
  }

  override fun onMapReady(map: GoogleMap) {
    map.uiSettings.run {
      // The built-in button is off because fabGps handles location through the view model.
      isMyLocationButtonEnabled = false
    }
    // The popup handler listens to both move and idle events.
    map.createCompositeCameraListener().apply {
      moveListeners.add(mapPopupHandler)
      idleListeners.add(mapPopupHandler)
      add(cameraChangedListener)
    }
    map.setOnMapClickListener {
      mapPopupHandler.hidePopup()
    }
    // Returning true for a known wash consumes the click and skips the map's default marker
    // handling. An unknown marker gives false, so the default handling runs.
    map.setOnMarkerClickListener {
      mapController.findWashItem(it)?.let { washItem ->
        fillPopup(binding.pinDetails, washItem.washState)
        mapPopupHandler.showPopup(washItem, binding.pinDetails.root)
        map.animateCamera(CameraUpdateFactory.newLatLng(washItem.marker.position))
      } != null
    }

    // Helpers get the map only after its listeners are wired.
    mapController.map = map
    mapAreaEmitter.map = map
    mapPopupHandler.map = map

    // Every emitted area triggers a new load.
    mapAreaEmitter.areaObserver.subscribe {
      viewModel.load(it)
    }
  }

  override fun onStart() {
    super.onStart()
    binding.mvMap.onStart()
  }

  override fun onResume() {
    super.onResume()
    binding.mvMap.onResume()
  }

  /**
   * Pause, stop and destroy go to the MapView before super; start and resume go after it.
   */
  override fun onPause() {
    binding.mvMap.onPause()
    super.onPause()
  }

  override fun onStop() {
    binding.mvMap.onStop()
    super.onStop()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    binding.mvMap.onSaveInstanceState(outState)
  }

  override fun onDestroy() {
    binding.mvMap.onDestroy()
    super.onDestroy()
  }

  override fun onLowMemory() {
    super.onLowMemory()
    binding.mvMap.onLowMemory()
  }

  /**
   * Back closes an open wash list first and leaves the screen only when the list is hidden.
   */
  override fun onBackPressed() {
    if (washListBottomSheet.isShown()) washListBottomSheet.hide()
    else super.onBackPressed()
  }

  /**
   * Called with each new state, which rebuilds markers, the list and the plate from scratch.
   */
  override fun applyChanges(state: WashesState) {
    state.coords.apply(mapController)
    mapController.placeMarkers(state.washList)
    washListAdapter.updateList(state.sectionedList)
    fillBooked(binding.booked, state.bookedWash)
    fillFab(state)
  }

  private fun fillFab(newState: WashesState) {
    // Icon and spinner are shown one at a time.
    binding.ivFabIcon.isVisible = !newState.isLoading
    binding.pbFabProgress.isVisible = newState.isLoading
  }

  private fun fillPopup(binding: LayoutPinDetailsBinding, washState: CarWashState) {
    binding.tvTitle.trySetText(washState.carWash.name)
    binding.tvAddress.trySetText(washState.carWash.address)
    binding.tvDistance.trySetText(
        when {
          // Without a distance measured from the user, a placeholder replaces the number.
          !washState.isUserDist -> "..."
          else -> getString(
              R.string.rw_map_distance,
              DISTANCE_FORMAT.format(washState.distance)
          )
        }
    )
    // Only the first time period counts. INVISIBLE rather than GONE keeps the swapped views' space
    // reserved.
    val nearestTime = washState.carWash.timePeriods?.firstOrNull()?.time
    binding.tvOther.visibility = if (nearestTime != null) View.INVISIBLE else View.VISIBLE
    binding.llNearestTime.visibility = if (nearestTime == null) View.INVISIBLE else View.VISIBLE
    if (nearestTime != null) {
      binding.tvDay.trySetText(
          when (getDayDist(nearestTime)) {
            0 -> getString(R.string.day_today)
            1 -> getString(R.string.day_tomorrow)
            2 -> getString(R.string.day_after_tomorrow)
            else -> DAY_FORMAT.format(SERVER_DATE_FORMAT.parse(nearestTime))
          }
      )
    }
    // A null list is passed as empty, which yields "00:00".
    binding.tvNearestTime.trySetText(getTimeText(washState.carWash.timePeriods ?: emptyList()))
    // The click handler is replaced on each fill, so it always opens the wash shown last.
    binding.root.setOnClickListener { viewModel.onWashDetailsClicked(washState) }
  }

  private fun fillBooked(binding: LayoutBookedWashPlateBinding, bookedWash: CarWashState.Booked?) {
    // The plate is hidden when nothing is booked.
    binding.root.isVisible = bookedWash != null
    bookedWash?.let { binding.fill(it, it.reservation, viewModel) }
  }

  /**
   * The first period's server timestamp is parsed and reformatted as a time. With no period or no
   * time, "00:00" is shown.
   */
  private fun getTimeText(timePeriods: List<TimePeriod>) =
      timePeriods.firstOrNull()?.time?.let { TIME_FORMAT.format(SERVER_DATE_FORMAT.parse(it)) }
          ?: "00:00"

  /**
   * RwRouter calls are forwarded to RwActivityRouter, and only openWashList is handled here, by
   * showing the bottom sheet.
   */
  private inner class WashesRouterDelegate : WashesRouter,
      RwRouter by RwActivityRouter(this@NearestWashesActivity) {

    override fun openWashList() {
      washListBottomSheet.show()
    }
  }
}
