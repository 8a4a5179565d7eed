/*
 * Shows WashServiceItems in a RecyclerView, with expandable group headers and checkable service
 * rows. The view type is the layout resource id, which onCreateViewHolder inflates directly.
 * Clicking a header toggles its group and sends matching insert or remove notifications. Clicking
 * a service toggles it in selectedItems and reports it to onServiceItemClick. updateList and
 * updateSelected swap in new data only when it differs, then redraw every row.
 */
package com.cyravia.azs.rocketwash.washorder

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cyravia.azs.core.adapter.BindingViewHolder
import com.cyravia.azs.core.utils.inflateBinding
import com.cyravia.azs.rocketwash.BR
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.api.models.WashService
import com.cyravia.azs.rocketwash.api.models.WashServiceGroup
import com.cyravia.azs.rocketwash.databinding.ItemServiceSectionBinding

class WashServicesAdapter : RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {

    var onServiceItemClick: ((WashService) -> Unit)? = null
    internal var items = WashServiceItems(emptyList())
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        val binding = parent.inflateBinding<ViewDataBinding>(viewType)
        val holder = BindingViewHolder(binding)
        binding.root.setOnClickListener {
            // Read the position when the click happens, because expanding or collapsing groups
            // moves rows after the holder was created.
            holder.adapterPosition.also { pos ->
                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                if (items.isSection(pos)) changeExpanded(pos)
                else {
                    selectNew(pos)
                    onServiceItemClick?.invoke(items[pos])
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        holder.binding.apply {
            if (this is ItemServiceSectionBinding) {
                item = items.getSection(position).category
                collapsed = items.isCollapsed(position)
            } else {
                setVariable(BR.item, items[position])
                // The checked state comes from list membership, which is based on equals, so an
                // equal service from a new list still shows as checked.
                setVariable(BR.checked, selectedItems.contains(items[position]))
            }
            executePendingBindings()
        }
    }

    override fun getItemCount() = items.size()
    override fun getItemViewType(position: Int) =
        if (items.isSection(position)) R.layout.item_service_section
        else R.layout.item_service_detailed_check

    private val selectedItems = arrayListOf<WashService>()
    /**
     * A read-only view of the same mutable list, so callers see later selection changes.
     */
    val selected: List<WashService> = selectedItems
    fun selectNew(position: Int) {
        items[position].apply {
            // A second click on the same service removes it, so each click toggles the row.
            if (selectedItems.contains(this)) selectedItems.remove(this)
            else selectedItems.add(this)
        }
        notifyItemChanged(position)
    }

    fun updateSelected(newSelected: List<WashService>) {
        // If the list contents are equal, nothing changes and no redraw happens.
        if (selectedItems != newSelected) {
            selectedItems.apply {
                clear()
                addAll(newSelected)
            }
            notifyDataSetChanged()
        }
    }

    fun updateList(groups: List<WashServiceGroup>) {
        if (items.sections != groups) {
            items = WashServiceItems(groups)
            notifyDataSetChanged()
        }
    }

    internal fun changeExpanded(position: Int) {
        items.changeExpanded(position)
        // After toggling, the marker is still at the same position, so this looks up the right
        // group; its service count is the number of rows added or removed just after the marker.
        val size = items.getSection(position).services.size
        if (items.isCollapsed(position)) notifyItemRangeRemoved(position + 1, size)
        else notifyItemRangeInserted(position + 1, size)
        // Rebind the header so its collapsed indicator matches the new flag.
        notifyItemChanged(position)
    }
}
