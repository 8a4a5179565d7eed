/*
 * Shows the region list as single-choice rows and hands the chosen name back to the caller under
 * SELECTED_REGION_EXTRA. onCreate sets up the toolbar and the divided list, then asks the view
 * model to load, and each state it publishes reaches applyChanges. A region-list event rebuilds
 * the adapter and a saved-region event marks its row. selectedRegionName links the two, so either
 * event may arrive first.
 */
package com.cyravia.azs.cabinet.profile.regions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyravia.azs.R
import com.cyravia.azs.base.BindingActivity
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.databinding.ActivityRegionsBinding
import com.cyravia.azs.entities.app.Region
import com.cyravia.azs.ui.adapters.SimpleFlexibleItem
import com.cyravia.azs.ui.adapters.SimpleItemsAdapter
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.SelectableAdapter

class RegionsActivity : BindingActivity<RegionsState, RegionsViewModel, ActivityRegionsBinding>() {

    companion object {
        const val SELECTED_REGION_EXTRA = "SELECTED_REGION_EXTRA"
    }

    override val layoutRes: Int = R.layout.activity_regions

    override val vmClass = RegionsViewModel::class.java

    /**
     * Name of the chosen region, matched against row labels; it stays empty until a saved region
     * arrives or a row is clicked.
     */
    private var selectedRegionName = ""

    private lateinit var adapter: SimpleItemsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = binding.appbar.toolbar
        toolbar.title = getString(R.string.regions_activity_title)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_blue)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        val recyclerView = binding.regionsRecycler
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            .apply { setDrawable(ContextCompat.getDrawable(this@RegionsActivity, R.drawable.divider)!!) })

        viewModel.onRegionsOpen()
    }

    /**
     * Kept as a field so every adapter rebuilt in handleRegions gets the same click handling.
     */
    val listener = object : FlexibleAdapter.OnItemClickListener {
        override fun onItemClick(view: View, position: Int): Boolean {
            adapter.toggleSelection(position)
            adapter.notifyDataSetChanged()
            // The row label is mainRegion when present and name otherwise, so that label is the
            // value returned.
            selectedRegionName = (adapter.getItem(position) as SimpleFlexibleItem).name
            // The result is set on each click rather than on close, so leaving by the back arrow
            // returns the last clicked region.
            setResult(Activity.RESULT_OK, Intent().putExtra(SELECTED_REGION_EXTRA, selectedRegionName))
            return true
        }
    }

    /**
     * Regions are handled first; the saved region then selects its row in the shown list.
     */
    override fun applyChanges(state: RegionsState) {
        handleRegions(state.regions)
        handleSelectedRegion(state.region)
    }

    private fun handleRegions(regions: SingleEvent<List<Region>>) {
        if (!regions.needToShow) return
        val items = regions.value.map { region -> SimpleFlexibleItem(region.id, region.mainRegion ?: region.name) }
        adapter = SimpleItemsAdapter(items, listener)
        binding.regionsRecycler.adapter = adapter
        // Uses the same label rule as the items, so a saved region that arrived before the list
        // still gets its row selected here.
        val selectedPosition = regions.value.indexOfFirst { selectedRegionName == (it.mainRegion ?: it.name) }
        adapter.toggleSelection(selectedPosition)
        adapter.setNotifyChangeOfUnfilteredItems(true).mode = SelectableAdapter.Mode.SINGLE
    }

    private fun handleSelectedRegion(region: SingleEvent<String>) {
        if (region.needToShow) {
            selectedRegionName = region.value
            // If the list has not arrived yet there is no adapter; the name is kept, and
            // handleRegions selects its row later.
            if (::adapter.isInitialized) {
                val selectedPosition = (0 until adapter.itemCount)
                    .indexOfFirst { (adapter.getItem(it) as? SimpleFlexibleItem)?.name == selectedRegionName }
                // toggleSelection flips the row's state, so an already selected row is skipped to
                // keep it from being cleared.
                if (selectedPosition >= 0 && !adapter.isSelected(selectedPosition)) {
                    adapter.toggleSelection(selectedPosition)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
