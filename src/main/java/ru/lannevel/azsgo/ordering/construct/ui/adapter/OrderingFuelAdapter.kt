/*
 * Shows the fuel types as a list of rows with a symbol, name and discounted price, and reports
 * taps to a FuelSelectionListener. setItems replaces the whole list, and assigning selectedFuel
 * redraws every row so only the matching id is styled as selected. Each bind formats the price,
 * picks the colours and background from the current selection, and sets a click handler.
 */
package ru.lannevel.azsgo.ordering.construct.ui.adapter

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import ru.lannevel.azsgo.LocaleManager
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ordering.construct.ui.FuelSelectionListener

class OrderingFuelAdapter : RecyclerView.Adapter<OrderingFuelAdapter.ViewHolder>() {

    /**
     * Backing list for the rows; setItems always replaces its whole contents.
     */
    private val items = mutableListOf<UiFuelType>()
    /**
     * Fetched on first use from LocaleManager, then reused for every bound row.
     */
    private val formatter by lazy { LocaleManager.DECIMAL_FORMAT }
    private lateinit var resources: Resources

    /**
     * Any assignment redraws all rows so the previous and new selections restyle; with an empty
     * list nothing is redrawn.
     */
    var selectedFuel = UiFuelType.STUB
        set(value) {
            field = value
            if (items.size > 0) notifyDataSetChanged()
        }

    /**
     * Defaults to STUB, so taps before a real listener is set still have a non-null target.
     */
    var listener: FuelSelectionListener = FuelSelectionListener.STUB

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        resources = recyclerView.context.resources
    }

    fun setItems(newItems: List<UiFuelType>) {
        items.apply {
            clear()
            addAll(newItems)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_ordering_fuel_azsgo, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bind(items[position])

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvName by itemView.bind<TextView>(R.id.tv_list_item_fuel_name)
        private val ivSymbol by itemView.bind<ImageView>(R.id.iv_fuel_symbol)
        private val tvPrice by itemView.bind<TextView>(R.id.tv_list_item_fuel_price)

        @SuppressLint("SetTextI18n")
        fun bind(fuel: UiFuelType) {
            // The discounted price is treated as hundredths and divided by 100 before formatting.
            // For example, 4599 is passed to the formatter as 45.99 and then inserted into the
            // template_money string.
            val price = formatter.format(fuel.discountedPrice.toFloat() / 100)
            ivSymbol.setImageResource(fuel.style.symbol.resId)

            val backgroundColor: Drawable?
            val textColor: Int
            val nameTextColor: Int

            // Selection is matched by id only, so a different UiFuelType instance with the same id
            // still shows as selected.
            if (fuel.id == selectedFuel.id) {
                backgroundColor = ContextCompat.getDrawable(itemView.context, R.drawable.list_item_fuel_background_selected_azsgo)
                nameTextColor = R.color.fuelSelectedTextColor
                textColor = R.color.white
            } else {
                backgroundColor = ContextCompat.getDrawable(itemView.context, R.drawable.list_item_fuel_background_non_selected_azsgo)
                nameTextColor = R.color.mainLightBlue
                textColor = R.color.grey
            }

            // nameTextColor is applied to the price, and textColor to the name.
            tvPrice.setTextColor(ContextCompat.getColor(itemView.context, nameTextColor))
            tvPrice.text = tvPrice.resources.getString(R.string.template_money, price)
            tvName.setTextColor(ContextCompat.getColor(itemView.context, textColor))
            tvName.text = fuel.name

            // View.setBackground exists only from API 16, so older devices use the deprecated
            // setter.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                itemView.setBackgroundDrawable(backgroundColor)
            else
                itemView.background = backgroundColor

            // A tap on the fuel that is already selected is ignored; unlike the dispenser list,
            // every fuel row stays clickable.
            itemView.setOnClickListener {
                if (selectedFuel.id != fuel.id)
                    listener.onClick(fuel)
            }
        }
    }
}
