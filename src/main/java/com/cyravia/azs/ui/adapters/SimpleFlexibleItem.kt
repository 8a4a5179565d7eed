/*
 * Describes one selectable list row for FlexibleAdapter, showing a name and a FlipView that shows
 * whether the row is selected. The item supplies its layout and holder, and the adapter calls
 * bindViewHolder on every bind.
 */
package com.cyravia.azs.ui.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyravia.azs.R
import com.cyravia.azs.core.utils.bind
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flipview.FlipView
import eu.davidea.viewholders.FlexibleViewHolder

class SimpleFlexibleItem(id: Long, val name:String): FlexibleItem<SimpleFlexibleItem.ItemViewHolder>(id) {
    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ItemViewHolder = ItemViewHolder(view, adapter)


    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: ItemViewHolder,
        position: Int,
        payloads: List<Any?>
    ) {
        holder.title.text = name
        // Selection is read from the adapter, not the item, so each rebind after a selection
        // change updates the flip.
        holder.flipView.flip(adapter.isSelected(position))
    }

    override fun getLayoutRes(): Int = R.layout.recycler_simple_item

    inner class ItemViewHolder(itemView: View, adapter: FlexibleAdapter<*>): FlexibleViewHolder(itemView, adapter){
        val title : TextView by itemView.bind(R.id.title)
        val flipView: FlipView by itemView.bind(R.id.image)
    }
}
