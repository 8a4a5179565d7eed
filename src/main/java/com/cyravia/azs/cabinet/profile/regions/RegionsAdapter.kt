/*
 * Lists region names, with a flip marker for the selected row and a progress bar for the row being
 * changed. A click reports the name to listener, clears every row's flags and marks only the
 * clicked row as loading. updateItem then clears loading everywhere and marks the row with that
 * name as selected, so updateItems must have filled the list first.
 */
package com.cyravia.azs.cabinet.profile.regions

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyravia.azs.R
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.core.utils.inflate
import eu.davidea.flipview.FlipView
import javax.inject.Inject

class RegionsAdapter
@Inject
constructor() : RecyclerView.Adapter<RegionsAdapter.RegionViewHolder>() {

    var listener: ItemClickListener? = null

    internal var regions = listOf<Item>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        val view = parent.inflate(R.layout.recycler_simple_item)
        val holder = RegionViewHolder(view)
        view.setOnClickListener {
            listener?.onRegionClick(getItem(holder.adapterPosition).region)
            regions.forEach {
                it.isSelected = false
                it.isLoading = false
            }
            // This row keeps its progress bar until updateItem clears loading.
            getItem(holder.adapterPosition).isLoading = true
            notifyDataSetChanged()
        }
        return holder
    }

    override fun getItemCount() = regions.size

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        val region = getItem(position)

        holder.title.text = region.region
        holder.flipView.flip(region.isSelected)
        holder.progress.visibility = if (region.isLoading) View.VISIBLE else View.GONE
    }

    fun updateItems(items: List<String>) {
        // Replaces every row with new items, so all loading and selected flags start false.
        regions = items.map { Item(it) }
        notifyDataSetChanged()
    }

    fun updateItem(region: String) {
        regions.forEach { it.isLoading = false }
        // Only the first row with that name is marked. If no row matches, loading still stops and
        // nothing is selected.
        regions.firstOrNull { it.region == region }?.isSelected = true
        notifyDataSetChanged()
    }

    class Item(
            val region: String,
            var isLoading: Boolean = false,
            var isSelected: Boolean = false)

    internal fun getItem(position: Int) = regions[position]

    interface ItemClickListener {
        fun onRegionClick(region: String)
    }

    class RegionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView by view.bind(R.id.title)
        val progress: ProgressBar by view.bind(R.id.simple_item_progress)
        val flipView : FlipView by view.bind(R.id.image)
    }

}
