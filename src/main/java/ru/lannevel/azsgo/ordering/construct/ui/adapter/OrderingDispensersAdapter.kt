/*
 * Shows the station's dispensers as a list of numbered tiles and reports taps on them to a
 * DispenserSelectionListener. setItems replaces the whole list, and assigning selectedDispenser
 * redraws every row. Each bind checks the current selectedFuel and selectedDispenser to pick the
 * tile's look: selected, selectable, or disabled and not clickable.
 */
package ru.lannevel.azsgo.ordering.construct.ui.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.ui.transport.entities.UiDispenser
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ordering.construct.ui.DispenserSelectionListener

class OrderingDispensersAdapter : RecyclerView.Adapter<OrderingDispensersAdapter.ViewHolder>() {

    /**
     * Backing list for the rows; setItems always replaces its whole contents.
     */
    private val items = mutableListOf<UiDispenser>()
    private lateinit var resources: Resources

    /**
     * Any assignment redraws all rows so the old and new selection both restyle; with no items
     * there is nothing to redraw.
     */
    var selectedDispenser = UiDispenser.STUB
        set(value) {
            field = value
            if (items.size > 0) notifyDataSetChanged()
        }

    /**
     * Read only inside bind, so assigning it changes no row until the next redraw, such as after
     * setItems or a selectedDispenser change.
     */
    var selectedFuel = UiFuelType.STUB
    /**
     * Defaults to STUB, so a tap before a real listener is set still has a non-null target.
     */
    var listener: DispenserSelectionListener = DispenserSelectionListener.STUB

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        resources = recyclerView.context.resources
    }

    /**
     * The new elements are copied into the adapter's own list, so later changes to the caller's
     * list do not reach the rows until setItems is called again.
     */
    fun setItems(newItems: List<UiDispenser>) {
        items.apply {
            clear()
            addAll(newItems)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_ordering_dispenser_azsgo, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvNumber by itemView.bind<TextView>(R.id.tv_number)

        @SuppressLint("SetTextI18n")
        fun bind(dispenser: UiDispenser) {
            tvNumber.text = dispenser.id.toString()

            // A tap on the dispenser that is already selected is ignored, so the listener only
            // hears real changes of selection.
            itemView.setOnClickListener {
                if (selectedDispenser.id != dispenser.id)
                    listener.onClick(dispenser)
            }

            val backgroundColor: Drawable?
            val textColor: Int

            // A dispenser is selectable only if it has a gun whose id matches the selected fuel's
            // id and it is not locked. For example, guns with ids 1 and 3 against fuel id 2 give a
            // disabled tile.
            if (hasFuel(dispenser, selectedFuel) && !dispenser.isLocked) {
                if (dispenser.id == selectedDispenser.id) {
                    backgroundColor = ContextCompat.getDrawable(itemView.context, R.drawable.list_item_fuel_background_selected_azsgo)
                    textColor = R.color.white
                } else {
                    backgroundColor = ContextCompat.getDrawable(itemView.context, R.drawable.list_item_fuel_background_non_selected_azsgo)
                    textColor = R.color.mainLightBlue
                }
            } else {
                backgroundColor = ContextCompat.getDrawable(itemView.context, R.drawable.list_item_dispenser_background_disabled_azsgo)
                textColor = R.color.disabled_blue
                // This must come after setOnClickListener, which makes the view clickable again.
                // That same call also restores clickability when a recycled disabled view is
                // rebound as an enabled row.
                itemView.isClickable = false
            }

            tvNumber.setTextColor(ContextCompat.getColor(itemView.context, textColor))

            // View.setBackground exists only from API 16, so older devices use the deprecated
            // setter.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                itemView.setBackgroundDrawable(backgroundColor)
            else
                itemView.background = backgroundColor
        }

        /**
         * Returns false when the dispenser has no guns.
         */
        private fun hasFuel(dispenser: UiDispenser, fuel: UiFuelType) = dispenser.guns.any { it.id == fuel.id }
    }
}
