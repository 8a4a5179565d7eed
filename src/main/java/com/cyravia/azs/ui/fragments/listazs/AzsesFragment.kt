/*
 * Shows a scrolling list of stations (Azs) fed by contentRepo.filteredAzses() and shows the empty
 * view whenever the adapter holds no items. Views are looked up in onCreateView, then
 * onViewCreated builds the adapter from the last known location point and the fine-location
 * permission state, and subscribes until the fragment is destroyed. The list's scroll position is
 * saved in the instance-state bundle and reapplied after restore. Adapter taps arrive through
 * ListAzsCallbacks and are forwarded to the hosting AzsesActivity.
 */
package com.cyravia.azs.ui.fragments.listazs

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyravia.azs.R
import com.cyravia.azs.core.services.LocationManager
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.log.Logger
import com.cyravia.azs.navigateUser
import com.cyravia.azs.ui.BaseFragment
import com.cyravia.azs.ui.BaseViewModel
import com.cyravia.azs.ui.activities.AzsesActivity
import com.cyravia.azs.ui.adapters.listazs.ListAzsAdapter
import com.cyravia.azs.utils.bindUntilDestroy
import com.cyravia.azs.utils.toPoint
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AzsesFragment : BaseFragment<ViewDataBinding, BaseViewModel>(), ListAzsCallbacks {
    /**
     * Bundle key for the layout manager's scroll state, written in onSaveInstanceState and read
     * back in onViewStateRestored.
     */
    val RECYCLER_LAYOUT_STATE: String = "azses_recycler_layout_state"

    @Inject
    lateinit var locationManager: LocationManager
    lateinit var adapter: ListAzsAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var emptyView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills locationManager, which onViewCreated reads, so injection has to happen before the
        // view is built.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_list_azs, container, false)

        recyclerView = rootView.findViewById(R.id.list)
        emptyView = rootView.findViewById(R.id.empty_view)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once per view creation and handed to the adapter's constructor, so the list uses
        // this point until the view is rebuilt.
        val point = locationManager.lastKnownLocation.toPoint()

        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.layoutManager = LinearLayoutManager(baseActivity)
        recyclerView.setHasFixedSize(true)
        // The second argument tells the adapter whether fine location permission is granted; it is
        // checked only when the view is created.
        adapter = ListAzsAdapter(this,
              ContextCompat.checkSelfPermission(activity!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED,
              point,
              activity!!)
        recyclerView.adapter = adapter

        val observable = contentRepo.filteredAzses()
        observable
              .bindUntilDestroy(this)
              .doOnDispose {
                  Logger.i(observable
                        .javaClass
                        .simpleName ?: "object is null",
                        "unsubscribed $observable ${List::class.java} from $this: ")
              }
              .subscribe({
                  // Each emission replaces the adapter's data along with the contentRepo.outdated
                  // flag; with an empty list, itemCount is 0 and the empty view becomes visible.
                  adapter.setAzses(it, contentRepo.outdated)
                  emptyView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
              }, { it.printStackTrace() })
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        if (savedInstanceState != null) {
            Logger.i(TAG, "restore state: $savedInstanceState")
            // Null when nothing was saved under the key.
            val savedRecyclerLayoutState = savedInstanceState.getParcelable<Parcelable>(RECYCLER_LAYOUT_STATE)
            // Applied on the next loop pass so the list is attached first
            recyclerView.post {
                recyclerView.layoutManager!!.onRestoreInstanceState(savedRecyclerLayoutState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Captures the current scroll position so onViewStateRestored can reapply it after the
        // fragment is recreated.
        outState.putParcelable(RECYCLER_LAYOUT_STATE, recyclerView.layoutManager!!.onSaveInstanceState())
        super.onSaveInstanceState(outState)
    }

    /**
     * The safe cast makes this a no-op when there is no host activity.
     */
    override fun chooseAzs(azs: Azs) {
        (baseActivity as AzsesActivity?)?.chooseAzs(azs)
    }

    override fun driveToAzs(azs: Azs) {
        val azsesActivity = baseActivity as AzsesActivity?
        if (azsesActivity != null) {
            // Navigation target is taken from the station's point and address; the second argument
            // is passed as null.
            navigateUser(azsesActivity, null, azs.point, azs.address)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}
