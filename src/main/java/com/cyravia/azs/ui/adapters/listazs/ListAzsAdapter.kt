/*
 * Shows stations in a RecyclerView as a flat list of ListItem rows: header rows name a distance
 * bound, and content rows show one station's name, address and fuels. setAzses rebuilds the rows
 * through ListItem.generateItemsList from the fixed point and redraws everything. Each row's
 * isHeader flag picks its view type, and that type picks the layout and holder. Content holders
 * keep their bound station so the row click and the right button can pass it to ListAzsCallbacks.
 * The shared pricesOutdated flag chooses, for every row, between priced fuel text and a loading
 * placeholder.
 */
package com.cyravia.azs.ui.adapters.listazs

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.cyravia.azs.R
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.ui.fragments.listazs.ListAzsCallbacks
import com.cyravia.azs.utils.presentWithPrice
import java.util.Locale

/**
 * point is the reference position for grouping; when it is null the rows have no headers and the
 * right button is hidden on every bound row.
 */
class ListAzsAdapter(
    callbacks: ListAzsCallbacks,
    private val isLocationPermissionGranted: Boolean,
    private val point: LatLng?,
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected var callbacks: ListAzsCallbacks = callbacks
    /**
     * Read on each bind, so setting it directly only affects rows that are bound later; setAzses
     * sets it and redraws.
     */
    var pricesOutdated = false

    private var itemList: List<ListItem> = ArrayList()

    /**
     * Colors are resolved once here, so the context is only needed during construction.
     */
    private val primaryColor: Int = ContextCompat.getColor(context, R.color.colorPrimary)
    private val buttonsColor: Int = ContextCompat.getColor(context, R.color.colorButtons)

    /**
     * Replaces the whole row list, so notifyDataSetChanged redraws every row rather than diffing.
     */
    fun setAzses(list: List<Azs>, pricesOutdated: Boolean = false) {
        this.pricesOutdated = pricesOutdated
        itemList = ListItem.generateItemsList(this.point, list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (itemList[position].isHeader) {
            TYPE_HEADER
        } else {
            TYPE_CONTENT
        }
    }

    override fun getItemId(position: Int): Long {
        return itemList[position].distance.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_list_azs_group, parent, false)
            HeaderViewHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_list_azs, parent, false)
            ContentViewHolder(v)
        }
    }

    override fun onBindViewHolder(baseHolder: RecyclerView.ViewHolder, position: Int) {
        val listItem = itemList[position]

        if (listItem.isHeader) {
            val holder = baseHolder as ListAzsAdapter.HeaderViewHolder
            val title: String
            // The header shows the range's upper bound: 500 gives a metre label with 500, and 2000
            // is divided by 1000 and shown as 2 with a kilometre suffix.
            if (listItem.distance < 1000) {
                title = String.format(Locale.getDefault(), "Менее %.0fм", listItem.distance)
            } else {
                title = String.format(Locale.getDefault(), "Менее %.0fкм", listItem.distance / 1000)
            }

            holder.title.text = title
        } else {
            val holder = baseHolder as ListAzsAdapter.ContentViewHolder
            val azs = listItem.azs!!
            holder.azs = azs

            holder.azsTitle.text = azs.name
            holder.azsAddress.text = azs.address
            // Holders are recycled, so the text is cleared before appending; otherwise the
            // previous station's fuels would remain.
            holder.azsFuel.text = null

            if (!pricesOutdated) {
                for (fuel in azs.fuels) {
                    holder.azsFuel.append(fuel.presentWithPrice(buttonsColor, azs.prices))
                    // Spaces separate the fuels, so a trailing separator follows the last one too.
                    holder.azsFuel.append("   ")
                }
            } else {
                val shortText = SpannableStringBuilder.valueOf("Грузим цены...")
                shortText.setSpan(ForegroundColorSpan(primaryColor), 0, shortText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.azsFuel.setText(shortText)
            }

            // GONE collapses the button's space. The holder only ever sets it back to VISIBLE or
            // INVISIBLE when it is created, but point never changes for this adapter.
            if (point == null) {
                holder.azsRightButton.visibility = View.GONE
            }
        }
    }

    inner class HeaderViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var title: TextView = itemView.findViewById(R.id.item_list_azs_title)
    }

    inner class ContentViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var azsTitle: TextView = itemView.findViewById(R.id.item_favorite_name)
        var azsAddress: TextView = itemView.findViewById(R.id.item_favorite_address)
        var azsFuel: TextView = itemView.findViewById(R.id.item_favorite_fuels)
        var azsRightButton: ImageView = itemView.findViewById(R.id.item_favorite_right_but)
        var azs: Azs? = null

        init {
            // INVISIBLE keeps the button's space in the layout when permission is missing.
            azsRightButton.visibility = if (isLocationPermissionGranted) View.VISIBLE else View.INVISIBLE
            // azs is null until the first bind, so clicks before then do nothing.
            azsRightButton.setOnClickListener { azs?.let { callbacks.driveToAzs(it) } }

            itemView.setOnClickListener{ azs?.let { callbacks.chooseAzs(it) } }
        }
    }

    companion object {

        private const val TYPE_HEADER = 0
        private const val TYPE_CONTENT = 1
    }
}
