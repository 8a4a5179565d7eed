/*
 * Shows the fuels as a list of text rows, each built by presentWithPrice from the fuel, a button
 * colour and a map of prices. The list starts empty. setFuels replaces the fuels and the prices
 * together and redraws every row.
 */
package com.cyravia.azs.ui.adapters

import android.content.Context
import android.graphics.Typeface
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyravia.azs.R
import com.cyravia.azs.entities.app.Fuel
import com.cyravia.azs.log.Logger
import com.cyravia.azs.utils.presentWithPrice

class FuelsAdapter(
    context: Context
) : RecyclerView.Adapter<FuelsAdapter.ListViewHolder>() {

    protected var fuels: List<Fuel> = ArrayList()
    protected var prices: SparseArray<String> = SparseArray()
    /**
     * Resolved once from the constructor's context and reused for every row.
     */
    private val buttonsColor: Int = ContextCompat.getColor(context, R.color.colorButtons)

    /**
     * Replaces both collections together, so a price map and the fuel list it belongs to are
     * always swapped at the same moment.
     */
    fun setFuels(fuels: List<Fuel>, prices: SparseArray<String>) {
        Logger.i(javaClass.simpleName ?: "object is null", "fuels: $fuels prices: $prices")
        this.fuels = fuels
        this.prices = prices
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fuels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_info_azs_fuel, parent, false)
        return ListViewHolder(v)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val fuel = fuels[position]
        holder.title.text = fuel.presentWithPrice(buttonsColor, prices)
    }

    inner class ListViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById<TextView>(R.id.title).apply {
            // The font is loaded from the app assets again for each holder that is created.
            typeface = Typeface.createFromAsset(itemView.context.assets, "leaf.ttf")
        }
    }
}
