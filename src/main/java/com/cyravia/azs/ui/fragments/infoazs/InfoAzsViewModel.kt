/*
 * Drives the detail panel for one station. setAzs fills observable title, address, price and flag
 * fields for data binding, and builds the fuel and service grids. When the content repository
 * reports outdated prices, it shows a placeholder and subscribes for a reload, applying the result
 * only if that station is still current. Saved state holds just the station id and expanded flag;
 * restoring looks the station up again and reruns setAzs. Slide offsets and header clicks switch
 * between the collapsed and expanded views through isExpanded and the main router.
 */
package com.cyravia.azs.ui.fragments.infoazs

import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.maps.android.SphericalUtil
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.core.services.LocationManager
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.log.Logger
import com.cyravia.azs.startMailActivity
import com.cyravia.azs.ui.BaseFragment
import com.cyravia.azs.ui.BaseViewModel
import com.cyravia.azs.ui.adapters.FuelsAdapter
import com.cyravia.azs.ui.adapters.ServicesAdapter
import com.cyravia.azs.ui.fragments.main.MainFragment
import com.cyravia.azs.ui.routers.MainRouter
import com.cyravia.azs.ui.routers.MapMode
import com.cyravia.azs.utils.bindAndSubscribe
import com.cyravia.azs.utils.presentWithPrice
import com.cyravia.azs.utils.toDateFormatFromServerDate
import com.cyravia.azs.utils.toPoint
import com.trello.rxlifecycle2.LifecycleProvider
import java.util.Locale

class InfoAzsViewModel(
    val baseFragment: BaseFragment<out ViewDataBinding, out BaseViewModel>,
    val fuels: RecyclerView,
    val services: RecyclerView,
    private val locationManager: LocationManager
) : BaseViewModel(baseFragment.baseActivity) {

    /**
     * Bundle keys used by onStateSave and read back in onStateRestored.
     */
    private val AZS_STATE: String = "azs_state"
    private val IS_EXPANDED_STATE: String = "is_expanded_state"

    /**
     * Set by setAzs and replaced by reloaded data. Favorites, mail and state saving act on it, so
     * they do nothing until the first setAzs.
     */
    private var currentAzs: Azs? = null
    private var currentPosition: Location? = null

    /**
     * The expanded and collapsed titles share the same text and differ only in the colour of the
     * distance part.
     */
    var titleExpanded = ObservableField<SpannableString>()
    var titleCollapsed = ObservableField<SpannableString>()
    var addressExpanded = ObservableField<String>()
    var addressCollapsed = ObservableField<String>()
    var azsFuelCollapsed = ObservableField<SpannableStringBuilder>()

    var pricesInfo = ObservableField<String>()

    val isFavorite = ObservableBoolean(false)
    val pricesOutdated = ObservableBoolean(false)
    val isOpti = ObservableBoolean(false)

    var fuelsAdapter: FuelsAdapter? = null
    var servicesAdapter: ServicesAdapter? = null
    var isExpanded = ObservableBoolean(false)

    @SuppressLint("CheckResult")
    fun setAzs(azs: Azs) {
        currentAzs = azs
        addressCollapsed.set(azs.address)
        addressExpanded.set(azs.address)

        currentPosition = locationManager.lastKnownLocation
        // Without a last known location the titles are just the name, with no distance.
        currentPosition?.let {
            // Metres are divided by 1000 to give kilometres with one decimal, formatted in the
            // default locale. For example, 2437 m gives "2.4", or "2,4" in some locales.
            val distance = String.format(Locale.getDefault(), "%.1f",
                    SphericalUtil.computeDistanceBetween(it.toPoint(), azs.point) / 1000)

            titleCollapsed.set(SpannableString(azs.name + "  ~" + distance + "км").apply {
                val color = ContextCompat.getColor(activity, R.color.transparent_40_black)
                // The span covers "~", the distance and the two-letter unit, which is
                // distance.length + 3 characters from the end. With "2.4" it starts 6 characters
                // before the end.
                this.setSpan(ForegroundColorSpan(color), length - 3 - distance.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            })

            titleExpanded.set(SpannableString(azs.name + "  ~" + distance + "км").apply {
                val color = ContextCompat.getColor(activity, R.color.transparent_70_white)
                this.setSpan(ForegroundColorSpan(color), length - 3 - distance.length, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            })

        } ?:
                run {
                    titleCollapsed.set(SpannableString.valueOf(azs.name))
                    titleExpanded.set(SpannableString.valueOf(azs.name))
                }

        // Each call builds new adapters and attaches them to both lists, so earlier adapter
        // contents are discarded.
        initAdapters()

        pricesOutdated.set(contentRepo.outdated)

        fuelsAdapter?.setFuels(azs.fuels ?: emptyList(), azs.prices)
        servicesAdapter?.setServices(azs.services ?: emptyList())

        // When prices are current they are formatted at once. Otherwise a coloured placeholder is
        // shown until the content is loaded and the station is fetched again.
        if (!contentRepo.outdated) {
            azsFuelCollapsed.set(formatPricesForAzs(azs))
        } else {
            azsFuelCollapsed.set(SpannableStringBuilder.valueOf("Грузим цены...").apply {
                val color = ContextCompat.getColor(activity, R.color.colorPrimary)
                this.setSpan(ForegroundColorSpan(color), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
            contentRepo.observeIsContentLoaded()
                    .flatMap {
                        contentRepo.findAzsForId(azs.id)
                    }
                    .bindAndSubscribe(baseFragment) { loadedAzs ->
                        if (loadedAzs != null && currentAzs?.id == azs.id) {
                            currentAzs = loadedAzs
                            azsFuelCollapsed.set(formatPricesForAzs(loadedAzs))
                            fuelsAdapter?.setFuels(loadedAzs.fuels, loadedAzs.prices)
                            servicesAdapter?.setServices(loadedAzs.services ?: emptyList())
                            pricesOutdated.set(false)
                        }
                    }

        }
        // currentAzs has the same id as azs here, whichever of the two it holds.
        isFavorite.set(SharedInstances.preferenceManager.containsFavorite(currentAzs?.id))

        // A pricetime of 0 is treated as having no price date, so the unavailable message is
        // shown.
        pricesInfo.set(if (azs.pricetime != 0L) activity.getString(R.string.prices_info, azs.pricetime.toDateFormatFromServerDate(), azs.currency)
        else activity.getString(R.string.prices_unavailable))

        isOpti.set(azs.opti)
    }

    /**
     * Fuels use a 2-column grid and services a 3-column grid. Nested scrolling is turned off on
     * both lists.
     */
    fun initAdapters() {
        fuelsAdapter = FuelsAdapter(activity)
        val gridLayoutManager = GridLayoutManager(activity, 2)
        gridLayoutManager.isAutoMeasureEnabled = true

        fuels.adapter = fuelsAdapter
        fuels.itemAnimator = DefaultItemAnimator()
        fuels.setHasFixedSize(true)
        fuels.layoutManager = gridLayoutManager
        fuels.isNestedScrollingEnabled = false

        servicesAdapter = ServicesAdapter()
        val serviceGridLayoutManager = GridLayoutManager(activity, 3)
        serviceGridLayoutManager.isAutoMeasureEnabled = true

        services.adapter = servicesAdapter
        services.itemAnimator = DefaultItemAnimator()
        services.setHasFixedSize(true)
        services.layoutManager = serviceGridLayoutManager
        services.isNestedScrollingEnabled = false
    }

    /**
     * Each fuel's price text is followed by three spaces, including after the last one. A station
     * with no fuels gives an empty builder.
     */
    fun formatPricesForAzs(azs: Azs): SpannableStringBuilder {
        val result = SpannableStringBuilder()
        for (fuel in azs.fuels) {
            val fuelString = fuel.presentWithPrice(ContextCompat.getColor(activity, R.color.colorButtons), azs.prices)
            result.append(fuelString)
            result.append("   ")
        }
        return result
    }

    override fun onStateRestored(savedInstanceState: Bundle?) {
        super.onStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // getLong returns 0 when the key is missing, so an id of 0 below means no station was
            // saved.
            val azsId = it.getLong(AZS_STATE)
            // The expanded flag is applied before the station lookup finishes.
            if (it.getBoolean(IS_EXPANDED_STATE)) {
                showExpandedTitle()
            }

            savedInstanceState.apply {
                if (azsId != 0L) {
                    // The lookup is bound to the activity's lifecycle, not the fragment's. A null
                    // result leaves setAzs uncalled.
                    contentRepo
                            .findAzsForId(azsId)
                            .bindAndSubscribe(activity) { result ->
                                currentAzs = result
                                Logger.i(TAG, "onViewStateRestored: " + currentAzs.toString())
                                currentAzs?.let { azs -> setAzs(azs) }
                            }
                }
            }

        }
    }

    override fun onStateSave(outState: Bundle) {
        super.onStateSave(outState)
        // The id is written only once a station is set, but the expanded flag is always written.
        currentAzs?.apply {
            outState.putLong(AZS_STATE, this.id)
        }
        outState.putBoolean(IS_EXPANDED_STATE, isExpanded.get())
    }

    private fun showExpandedTitle() {
        isExpanded.set(true)
    }

    private fun showCollapsedTitle() {
        isExpanded.set(false)
    }

    /**
     * Membership in the stored favorites decides the action, so the toggle follows the stored
     * state rather than isFavorite.
     */
    fun onFavoriteToggled(v: View) {
        if (SharedInstances.preferenceManager.containsFavorite(currentAzs?.id))
            removeFromFavorite()
        else
            addToFavorite()
    }

    fun onMessageClicked(v: View) {
        currentAzs?.apply {
            activity.startMailActivity(this)
        }
    }

    fun onCollapseHeaderClicked(v: View) {
        mainRouter.selectMapMode(MapMode.AZS_DETAILS_MODE)
    }

    fun onBackClicked(v: View) {
        mainRouter.selectMapMode(MapMode.PICKED_AZS_MODE)
    }

    /**
     * Stores the station, shows a confirmation snackbar and updates the star binding. The remove
     * path mirrors this.
     */
    private fun addToFavorite(){
        currentAzs?.apply {
            SharedInstances.preferenceManager.addAzsToFavorites(this)
            showSnackbarWithMessage(activity.getString(R.string.added_to_favorites))
            isFavorite.set(true)
        }
    }

    private fun removeFromFavorite() {
        currentAzs?.apply {
            SharedInstances.preferenceManager.removeAzsFromFavorites(this)
            showSnackbarWithMessage(activity.getString(R.string.removed_from_favorites))
            isFavorite.set(false)
        }
    }

    /**
     * Resolved on the first router click rather than at construction. The cast throws
     * ClassCastException if the parent fragment is not a MainFragment.
     */
    val mainRouter: MainRouter by lazy {
        (baseFragment.parentFragment as MainFragment).mainRouter
    }

    fun setOnSlideOffset(slideOffset: Float) {
        // The comparison is strict, so 0.5 keeps the collapsed title and 0.51 expands it. The flag
        // is set on every callback.
        if (slideOffset > 0.5) {
            showExpandedTitle()
        } else {
            showCollapsedTitle()
        }
    }
}
