/*
 * Drives the bottom sheet that shows a picked fuel station over the map and keeps the map mode in
 * step with the sheet's state. openAzs stores the station, asks the map callback to focus the
 * camera, passes the station to the navigation callback, and then expands or collapses the sheet
 * depending on azsOpened. The sheet's state callback reports each change back as a MapMode through
 * mapCallback, and its slide offset drives the background alpha. Two flags and the station id are
 * written to a Bundle and read back during construction. mapCallback is assigned after
 * construction, so each use of it is null-safe.
 */
package com.cyravia.azs.ui.fragments.map

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ViewDataBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.core.utils.hideKeyboard
import com.cyravia.azs.databinding.LayoutPickAzsBinding
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.log.Logger
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.ui.BaseFragment
import com.cyravia.azs.ui.BaseViewModel
import com.cyravia.azs.ui.fragments.infoazs.MapNavigationFragmentCallback
import com.cyravia.azs.ui.routers.MapMode
import com.cyravia.azs.utils.bindAndSubscribe
import com.trello.rxlifecycle2.LifecycleProvider

import kotlin.properties.Delegates

class PickAzsViewModel(
    parentFragment: BaseFragment<out ViewDataBinding, out BaseViewModel>, rootView: View, binding: LayoutPickAzsBinding,
    private val mapNavigationFragmentCallback: MapNavigationFragmentCallback, state: Bundle?
) :
    BaseViewModel(parentFragment.baseActivity, rootView), IPickAzsViewModel {
    /**
     * Bundle keys shared by onStateSave and restoreState, so the two must keep using the same
     * strings.
     */
    internal val AZS_OPENED_STATE = "azs_opened_state"
    internal val DIRECTION_BUTTON_VISIBLE_STATE = "direction_button_visible_state"
    internal val AZS_ID_STATE = "azs_id_state"
    /**
     * The station the sheet is showing; it stays null until openAzs runs or a restored id is
     * looked up, so every mode change checks it first.
     */
    protected var currentAzs: Azs? = null
    internal lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    internal lateinit var directionBtn: FloatingActionButton
    internal var mapCallback: MapCallback? = null
    /**
     * True while the sheet is expanded; openAzs reads it so that the next station opens at the
     * same height as the last one.
     */
    var azsOpened: Boolean by Delegates.observable(false) { _, oldValue, newValue ->

    }
    /**
     * Set by onModeChanged, and true only in PICKED_AZS_MODE or AZS_DETAILS_MODE.
     */
    var isActiveMode: ObservableBoolean = ObservableBoolean(false)
    var blackBackgroundAlpha: ObservableFloat = ObservableFloat(0f)
    var directionButtonVisible: ObservableBoolean = ObservableBoolean(false)

    /**
     * The lateinit fields must be assigned before initListeners, which sets the state of
     * bottomSheetBehavior and attaches its callback.
     */
    init {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.infoBottomSheet)
        directionBtn = binding.fabDirections
        initListeners(binding)
        restoreState(state)
    }

    /**
     * Refocuses the camera on a restored station once the map is ready, but only in an active mode
     * and only if a callback is set.
     */
    override fun onMapInitialized() {
        if (isActiveMode.get() && currentAzs != null && mapCallback != null) {
            mapCallback?.focusCamera(currentAzs!!)
        }
    }

    fun restoreState(savedInstanceState: Bundle?) {
        Logger.i(TAG, "onViewStateRestored: $savedInstanceState")
        if (savedInstanceState != null) {
            azsOpened = savedInstanceState.getBoolean(AZS_OPENED_STATE)
            directionButtonVisible.set(savedInstanceState.getBoolean(DIRECTION_BUTTON_VISIBLE_STATE))
            // getLong returns 0 when the key is missing, and onStateSave writes the key only when
            // there is a station, so 0 means none.
            val azsId: Long = savedInstanceState.getLong(AZS_ID_STATE)
            if (azsId != 0L) {
                // currentAzs is assigned inside the subscriber callback and not on this line.
                contentRepo.findFilteredAzsForId(azsId).bindAndSubscribe(activity) { azs ->
                    currentAzs = azs
                }
                Logger.i(
                    TAG,
                    "restoreState: azsOpened: " + azsOpened + " currentAzs: " + currentAzs
                )
            }
            Logger.i(TAG, "restoreState: " + directionButtonVisible.get())
        }
        // Runs whether or not a Bundle was given.
        onStateRestored(savedInstanceState)
    }

    override fun onModeChanged(mode: MapMode) {
        isActiveMode.set(mode == MapMode.PICKED_AZS_MODE || mode == MapMode.AZS_DETAILS_MODE)
    }

    override fun setMapCallback(mapCallback: MapCallback) {
        this.mapCallback = mapCallback
    }


    override fun collapseInfoAzs() {
        collapseBottomSheet()
    }

    fun initListeners(binding: LayoutPickAzsBinding) {
        // The sheet starts hidden until a station is opened.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        binding.fabDirections.setOnClickListener {
            if (currentAzs != null) {
                mapCallback?.setModeWithAzs(MapMode.DIRECTION_MODE, currentAzs!!)
            }
        }

        // Maps each sheet state to a map mode: hidden unfocuses the station and passes back to the
        // map, expanded switches to AZS_DETAILS_MODE, and collapsed switches to PICKED_AZS_MODE
        // and shows the direction button.
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        Logger.i(TAG, "onStateChanged: hidden")
                        directionButtonVisible.set(false)
                        azsOpened = false
                        mapCallback?.unfocusAzs()
                        mapCallback?.onBackPressed()
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        Logger.i(TAG, "onStateChanged: expanded")
                        SharedInstances.analytics.logEvent(AnalyticsEvent.STATION_DETAILS_OPEN)
                        azsOpened = true
                        if (currentAzs != null) {
                            mapCallback?.setModeWithAzs(MapMode.AZS_DETAILS_MODE, currentAzs!!)
                        }
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        Logger.i(TAG, "onStateChanged: collapsed")
                        directionButtonVisible.set(true)
                        azsOpened = false
                        if (currentAzs != null) {
                            mapCallback?.setModeWithAzs(MapMode.PICKED_AZS_MODE, currentAzs!!)
                        }
                    }
                }
            }

            // Between collapsed and expanded the offset runs from 0 to 1, so the background
            // darkens as the sheet opens.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                mapNavigationFragmentCallback.bottomViewSlided(slideOffset)
                blackBackgroundAlpha.set(slideOffset)
            }


        })
        binding.fabDirections.setOnClickListener {
            if (currentAzs != null) {
                mapCallback?.setModeWithAzs(MapMode.DIRECTION_MODE, currentAzs!!)
            }
        }
    }

    /**
     * The station is stored only by its id, and restoreState reloads it through contentRepo.
     */
    override fun onStateSave(outState: Bundle) {
        outState.putBoolean(DIRECTION_BUTTON_VISIBLE_STATE, directionButtonVisible.get())
        outState.putBoolean(AZS_OPENED_STATE, azsOpened)
        if (currentAzs != null) {
            outState.putLong(AZS_ID_STATE, currentAzs!!.id)
        }
        Logger.i(TAG, "onSaveInstanceState: $outState")
        super.onStateSave(outState)
    }

    /**
     * Returns true only when it consumes the press. From expanded it collapses and returns true; a
     * second press from collapsed closes the station and returns false, so the caller goes on with
     * its own back handling.
     */
    override fun onBackPressed(): Boolean {
        Logger.i(TAG, "onBackPressed: " + bottomSheetBehavior.getState())
        when (bottomSheetBehavior.getState()) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                return true
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                closeAzs()
                return false
            }
            else -> return false
        }
    }

    /**
     * The flags are set here directly rather than being left to the state callback.
     */
    fun collapseBottomSheet() {
        Logger.i(TAG, "collapseBottomSheet: ")
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        directionButtonVisible.set(true)
        azsOpened = false
    }

    fun removeBottomSheet() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    fun expandBottomSheet() {
        directionButtonVisible.set(false)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Hiding is posted to the main looper, so it runs after the current message, while the flags
     * and the button change at once. The hidden state then triggers unfocusAzs and
     * mapCallback.onBackPressed.
     */
    override fun closeAzs() {
        Logger.i(TAG, "closeAzs: " + currentAzs + " stateSheet: " + bottomSheetBehavior.getState())
        Handler(Looper.getMainLooper()).post {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
        directionButtonVisible.set(false)
        directionBtn.hide()
        azsOpened = false
    }

    /**
     * For example, if the previous station was shown expanded, azsOpened is still true and this
     * one opens expanded too.
     */
    override fun openAzs(azs: Azs) {
        Logger.d(TAG, "pickAzs: $azs")
        currentAzs = azs
        this@PickAzsViewModel.mapCallback?.focusCamera(azs)
        mapNavigationFragmentCallback.setAzs(azs)
        if (azsOpened) {
            directionButtonVisible.set(false)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        } else {
            directionButtonVisible.set(true)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        // Hides the keyboard.
        activity.hideKeyboard()
    }

    override fun expandAzs() {
        expandBottomSheet()
    }
}
