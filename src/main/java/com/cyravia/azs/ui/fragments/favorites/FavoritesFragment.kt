/*
 * Shows the user's favorite stations in a RecyclerView backed by FavoritesAdapter, and shows an
 * empty view instead when the adapter has no items. Dependencies are injected in onCreate, views
 * are looked up in onCreateView, and the adapter is built in onViewCreated. The content
 * repository's station stream then feeds that adapter. Adapter callbacks for driving, choosing and
 * choose mode are passed on to the hosting activity, and a back press first leaves choose mode
 * when it is active.
 */
package com.cyravia.azs.ui.fragments.favorites

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.core.services.LocationManager
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.navigateUser
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.services.analytics.AnalyticsParam
import com.cyravia.azs.ui.BaseFragment
import com.cyravia.azs.ui.BaseViewModel
import com.cyravia.azs.ui.activities.AzsesActivity
import com.cyravia.azs.ui.activities.ToolbarCallbacks
import com.cyravia.azs.ui.adapters.FavoritesAdapter
import com.cyravia.azs.utils.bindAndSubscribe
import com.cyravia.azs.utils.toPoint
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class FavoritesFragment : BaseFragment<ViewDataBinding, BaseViewModel>(), FavoritesAdapterCallbacks {

    /**
     * The getter ignores the backing field and casts the current activity on each read, so it
     * throws if the fragment is detached or the host does not implement ToolbarCallbacks.
     */
    private var toolbarCallbacks: ToolbarCallbacks? = null
        get() = activity as ToolbarCallbacks

    lateinit var adapter: FavoritesAdapter

    @Inject
    lateinit var locationManager: LocationManager

    lateinit var favoritesList: RecyclerView
    lateinit var emptyView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so locationManager is set by the time
        // onViewCreated builds the adapter.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_favorites, container, false)
        favoritesList = view.findViewById(R.id.list)
        emptyView = view.findViewById(R.id.empty_view)

        return view
    }

    override fun onResume() {
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Logs how many favorites are stored each time the fragment becomes visible to the
            // user.
            SharedInstances.analytics.logEvent(AnalyticsEvent.PREFERRED_STATIONS, AnalyticsParam.STATIONS_COUNT_PREFERRED_STATION_PARAM, SharedInstances.preferenceManager.getFavorites().size.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        favoritesList.layoutManager = LinearLayoutManager(activity?.baseContext)
        favoritesList.itemAnimator = DefaultItemAnimator()
        // The adapter receives whether fine location permission is granted and the last known
        // location as a point, and the activity!! calls require the fragment to be attached here.
        adapter = FavoritesAdapter(this,
                ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED,
                locationManager.lastKnownLocation.toPoint(),
                activity!!)
        // Stable ids let RecyclerView match rows across updates, so the adapter's item ids must
        // stay unique and fixed per station.
        adapter.setHasStableIds(true)

        favoritesList.adapter = adapter

        // Each station list the repository emits is routed through setAzses.
        contentRepo.azses()
                .bindAndSubscribe(this) { azses: List<Azs> ->
                    setAzses(azses)
                }
    }

    fun setAzses(azses: List<Azs>) {
        // The repository's outdated flag goes to the adapter together with the new list.
        adapter.updateAzses(azses, contentRepo.outdated)
        // Checks the adapter's count after the update, so an empty result shows the empty view.
        emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    fun removeCheckedFavorites() {
        // Reads the chosen stations before choose mode is cancelled, then removes them from stored
        // favorites, redraws the list and checks whether it is now empty.
        val chosen = adapter.chosenAzses
        SharedInstances.preferenceManager.removeAzsesFromFavorites(chosen)
        adapter.cancelChooseMode()
        adapter.update()

        emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun chooseAzs(azs: Azs) {
        (baseActivity as AzsesActivity?)?.chooseAzs(azs)
    }

    override fun driveToAzs(azs: Azs) {
        (baseActivity as AzsesActivity?)?.navigateUser(null, azs.point, azs.address)
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the back press, so the first press only leaves choose mode.
        return if (adapter.isChooseModeActive) {
            adapter.cancelChooseMode()
            true
        } else {
            false
        }
    }

    override fun startChooseMode() {
        toolbarCallbacks?.startChooseMode()
    }

    override fun cancelChooseMode() {
        toolbarCallbacks?.cancelChooseMode()
    }
}
