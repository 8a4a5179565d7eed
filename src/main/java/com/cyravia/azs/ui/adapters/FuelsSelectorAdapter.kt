/*
 * Shows fuels as a list with at most one item selected. The selection is stored as
 * selectedPosition, with -1 meaning none. Each item's view type comes from its position, and the
 * first and last items get extra outer padding when their view is inflated. A tap selects the
 * item, or clears the selection if the item was already selected, and passes the new position to
 * the listener. setSelectedPosition lets the caller change the selection from outside.
 */
package com.cyravia.azs.ui.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyravia.azs.R
import com.cyravia.azs.core.utils.inflate
import com.cyravia.azs.entities.app.Fuel
import com.cyravia.azs.utils.presentWithoutPrice

class FuelsSelectorAdapter(context: Context, internal var onListItemSelectedListener: OnListItemSelectedListener, private var selectedPosition: Int) : RecyclerView.Adapter<FuelsSelectorAdapter.ListViewHolder>() {

    /**
     * Assigning this property does not notify the adapter, so the caller must trigger a redraw.
     */
    var fuels: List<Fuel> = emptyList()

    private val leftPadding = context.resources.getDimensionPixelSize(R.dimen.fuel_selector_left_padding)
    private val rightPadding = context.resources.getDimensionPixelSize(R.dimen.fuel_selector_right_padding)
    private val buttonsColor: Int = ContextCompat.getColor(context, R.color.colorButtons)

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = this.fuels.size

    override fun getItemViewType(position: Int): Int = getItemType(position).ordinal

    fun getItemType(position: Int) = when (position) {
        // The last position is checked first, so a one-item list, where position 0 is also the
        // last, gets FIRST_AND_LAST_ITEM_TYPE. With 3 items: 0 is FIRST, 1 is MIDDLE and 2 is
        // LAST.
        fuels.size - 1 -> if (position == 0) ItemType.FIRST_AND_LAST_ITEM_TYPE else ItemType.LAST_ITEM_TYPE
        0 -> ItemType.FIRST_ITEM_TYPE
        else -> ItemType.MIDDLE_ITEM_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val v = parent.inflate(R.layout.item_selector_fuel)
        // viewType is the enum ordinal returned by getItemViewType, so indexing values() maps it
        // back to the same constant.
        val itemViewType = ItemType.values()[viewType]
        // Edge items get extra padding on their outer side
        when (itemViewType) {
            // The padding is added once, when the view is inflated. RecyclerView only reuses a
            // holder for the same view type, so a recycled view keeps the right padding.
            ItemType.LAST_ITEM_TYPE -> v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight + rightPadding, v.paddingBottom)
            ItemType.FIRST_ITEM_TYPE -> v.setPadding(v.paddingLeft + leftPadding, v.paddingTop, v.paddingRight, v.paddingBottom)
            ItemType.FIRST_AND_LAST_ITEM_TYPE -> v.setPadding(v.paddingLeft + leftPadding, v.paddingTop, v.paddingRight + rightPadding, v.paddingBottom)
            else -> {
            }
        }

        return ListViewHolder(v)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val fuel = fuels[position]
        holder.title.text = fuel.presentWithoutPrice(buttonsColor)
        // The selected state of the item view drives its selected look. It is set on every bind,
        // so recycled views do not keep a stale selection.
        holder.itemView.isSelected = selectedPosition == position
    }

    internal var selectedView: View? = null

    enum class ItemType {
        LAST_ITEM_TYPE,
        MIDDLE_ITEM_TYPE,
        FIRST_ITEM_TYPE,
        FIRST_AND_LAST_ITEM_TYPE,
    }

    inner class ListViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById<TextView>(R.id.title).apply {
            typeface = Typeface.createFromAsset(itemView.context.assets, "leaf.ttf")
        }

        init {
            // Tapping the selected item again clears the selection
            itemView.setOnClickListener {
                // Reads the position of this item as currently laid out.
                val position = layoutPosition
                if (selectedPosition != position) {
                    selectedView?.isSelected = false
                    selectedPosition = position
                    itemView.isSelected = true
                } else {
                    selectedPosition = -1
                    itemView.isSelected = false
                }
                // Rebinds every item, so each item's selected state is reset from
                // selectedPosition.
                notifyDataSetChanged()
                selectedView = itemView
                // The listener receives the new selected position, or -1 when the tap cleared the
                // selection.
                onListItemSelectedListener.onListItemSelected(selectedPosition)
            }
        }
    }
}
