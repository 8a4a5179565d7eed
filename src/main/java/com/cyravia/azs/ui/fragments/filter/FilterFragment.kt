/*
 * Shows the available services in a three-column grid and, when the user goes back, saves the
 * checked service ids and filters the station list again. onCreateView finds the RecyclerView.
 * onViewCreated sets up the grid and subscribes to the service list, and each list that arrives
 * builds the adapter. clearFilter and onBackPressed only have an effect once that adapter exists.
 */
package com.cyravia.azs.ui.fragments.filter

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.entities.app.Service
import com.cyravia.azs.ui.BaseFragment
import com.cyravia.azs.ui.BaseViewModel
import com.cyravia.azs.ui.adapters.FilterServicesAdapter
import com.cyravia.azs.utils.ItemBorderDecoration
import com.cyravia.azs.utils.bindAndSubscribe

class FilterFragment : BaseFragment<ViewDataBinding, BaseViewModel>() {

    lateinit var servicesList: RecyclerView
    /**
     * Stays null until contentRepo.services() first emits, so an early back press skips saving.
     */
    var servicesInfoAdapter: FilterServicesAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_filter, container, false)

        servicesList = rootView.findViewById(R.id.filter_azs_services)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = GridLayoutManager(baseActivity, 3)
        layoutManager.isAutoMeasureEnabled = true

        servicesList.itemAnimator = DefaultItemAnimator()
        servicesList.addItemDecoration(ItemBorderDecoration(2))
        servicesList.setHasFixedSize(true)
        servicesList.layoutManager = layoutManager
        servicesList.isNestedScrollingEnabled = false

        // Each emission replaces the adapter with a new one built from that list.
        contentRepo.services()
                .bindAndSubscribe(this) { initServicesAdapter(it) }
    }

    fun initServicesAdapter(services: List<Service>) {
        servicesInfoAdapter = FilterServicesAdapter(services)
        servicesList.adapter = servicesInfoAdapter
    }

    fun clearFilter() {
        servicesInfoAdapter?.clearFilter()
    }

    /**
     * Returns false on every path, so the back press is never consumed here.
     */
    override fun onBackPressed(): Boolean {
        if (servicesInfoAdapter == null) return false
        // Persist the chosen services and re-filter the station list with them
        SharedInstances.preferenceManager.setServiceFilter(servicesInfoAdapter!!.getCheckedIds())

        // Uses the saved fuel filter, or an empty set if none is saved. The service ids are the
        // same ones just stored above, and the resulting stream is subscribed without a handler.
        contentRepo.filterAzsList(SharedInstances.preferenceManager.getFuelFilter()
                ?: emptySet(), servicesInfoAdapter!!.getCheckedIds())
                .bindAndSubscribe(this)

        // Set on every back press once the adapter exists, even if no check changed.
        activity?.setResult(RESULT_OK)

        return false
    }
}
