/*
 * Renders a month section header for the transactions list. The owner fills month, expenses and
 * bonuses, and bindViewHolder formats them into the holder's three text views. Bonuses are signed
 * and colored by their sign. Headers are matched by id.
 */
package com.cyravia.azs.cabinet.card.transations

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyravia.azs.R
import com.cyravia.azs.core.utils.getColorCompat
import com.cyravia.azs.utils.DataFormatter

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractHeaderItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class HeaderItem(val id: Long) : AbstractHeaderItem<HeaderItem.HeaderViewHolder>() {
    private val formatter = DataFormatter()
    var month = ""
    var expenses = 0.0
    var bonuses = 0.0

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): HeaderViewHolder {
        return HeaderViewHolder(view, adapter)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is HeaderItem) id == other.id else false
    }

    /**
     * The Long id is truncated to Int, so distinct ids can share a hash, while equals still tells
     * them apart.
     */
    override fun hashCode(): Int {
        return id.toInt()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: HeaderViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // toUpperCase() without arguments uses the default locale.
        holder.month.text = month.toUpperCase()
        holder.expenses.text = holder.itemView.context.getString(
            R.string.transaction_header_expenses,
            formatter.makePriceWithZeros(expenses)
        )
         // The sign text is the first format argument and the formatted amount the second. Bonuses
         // of -12.5 pass " -" and the amount, and the text turns red, while 0.0 counts as positive
         // and gets " +" and the accent color.
         holder.bonuses.text =  holder.itemView.context.getString(
             R.string.transaction_header_bonuses,
             if(bonuses<0.0) " -" else  " +", formatter.makePriceWithZeros(bonuses)
         )
        holder.bonuses.setTextColor( holder.itemView.context.getColorCompat(
        if(bonuses<0.0) R.color.red else R.color.colorAccent))
    }

    override fun getLayoutRes(): Int {
        return R.layout.section_header_order
    }

    inner class HeaderViewHolder(itemView: View, adapter: FlexibleAdapter<*>) :
        FlexibleViewHolder(itemView, adapter, true) {
        val month: TextView = itemView.findViewById(R.id.month)
        val expenses: TextView = itemView.findViewById(R.id.expenses)
        val bonuses: TextView = itemView.findViewById(R.id.bonuses)
    }
}
