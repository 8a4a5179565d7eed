/*
 * Shows the favourite stations in a RecyclerView and supports a multi-select choose mode.
 * updateAzses stores the full station list, and update narrows it to stations whose id is among
 * the saved favourites, sorts them and redraws. A long press enters choose mode with that row
 * selected. While the mode is active, taps toggle rows in chosenAzses, and deselecting the last
 * one leaves the mode. Outside the mode, row taps and the right button are forwarded to the
 * callbacks.
 */
package com.cyravia.azs.ui.adapters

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
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.ui.fragments.favorites.FavoritesAdapterCallbacks
import com.cyravia.azs.utils.presentWithPrice

/**
 * point only decides whether binding hides the right button; isLocationPermissionGranted sets its
 * visibility when a holder is created.
 */
class FavoritesAdapter(
        private var callbacks: FavoritesAdapterCallbacks,
        private val isLocationPermissionGranted: Boolean,
        private val point: LatLng?,
        private val context: Context
) : RecyclerView.Adapter<FavoritesAdapter.ListViewHolder>() {

    private val primaryColor = ContextCompat.getColor(context, R.color.colorPrimary)
    private val buttonsColor = ContextCompat.getColor(context, R.color.colorButtons)

    /**
     * When true, every row shows a loading message in primary colour instead of fuel prices.
     */
    var pricesOutdated: Boolean = false

    var isChooseModeActive = false
        private set
    private var allAzses: List<Azs> = emptyList()
    private var favorites: List<Azs> = emptyList()
    /**
     * Membership is checked with equals, so selection follows Azs equality.
     */
    internal val chosenAzses = mutableListOf<Azs>()

    /**
     * pricesOutdated defaults to false, so a call that omits it shows prices.
     */
    fun updateAzses(azses: List<Azs>, pricesOutdated: Boolean = false) {
        this.pricesOutdated = pricesOutdated
        allAzses = azses
        update()
    }

    /**
     * Favourites are stored as id strings, so ids are compared as text. For example, saved
     * {"12","40"} against stations 12, 7 and 40 keeps 12 and 40, then sorts them by Azs's natural
     * order. The preferences are read again for every station.
     */
    fun update() {
        val newList = allAzses.filterTo(mutableListOf()) { azs ->
            SharedInstances.preferenceManager.getFavorites().contains(azs.id.toString())
        }.sorted()
        favorites = newList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return favorites.size
    }

    /**
     * Equal stations give the same id, since it comes from hashCode.
     */
    override fun getItemId(position: Int): Long {
        return favorites[position].hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_list_azs, parent, false)
        return ListViewHolder(v)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val azs = favorites[position]
        holder.azs = azs

        holder.azsTitle.text = azs.name
        holder.azsAddress.text = azs.address

        // In choose mode the right button shows the row's selection state instead of the car icon.
        if (isChooseModeActive) {
            if (chosenAzses.contains(azs)) {
                holder.azsRightButton.setImageResource(R.drawable.ic_selection_full)
            } else {
                holder.azsRightButton.setImageResource(R.drawable.grey_empty_circle)
            }
        } else {
            holder.azsRightButton.setImageResource(R.drawable.ic_car)
        }
        // Cleared first because the holder is recycled and the loop below appends to it.
        holder.azsFuel.text = null
        if (!pricesOutdated) {
            // Each fuel is appended with its price, followed by three spaces as a separator.
            azs.fuels.forEach {
                holder.azsFuel.append(it.presentWithPrice(buttonsColor, azs.prices))
                holder.azsFuel.append("   ")
            }
        } else {
            val msg = SpannableStringBuilder.valueOf("Грузим цены...")
            msg.setSpan(ForegroundColorSpan(primaryColor), 0, msg.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.azsFuel.text = msg
        }
        // GONE removes the button from the layout when there is no point.
        if (point == null) holder.azsRightButton.visibility = View.GONE

    }

    /**
     * Clears every selection, redraws and tells the callbacks; it is also reached when the last
     * chosen row is deselected.
     */
    fun cancelChooseMode() {
        isChooseModeActive = false
        chosenAzses.clear()
        notifyDataSetChanged()
        callbacks.cancelChooseMode()
    }

    /**
     * Listeners are attached once per holder, but azs is reassigned on each bind, so clicks act on
     * the currently bound station.
     */
    inner class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnLongClickListener {

        var azsTitle: TextView = itemView.findViewById(R.id.item_favorite_name)
        var azsAddress: TextView = itemView.findViewById(R.id.item_favorite_address)
        var azsFuel: TextView = itemView.findViewById(R.id.item_favorite_fuels)
        var azsRightButton: ImageView = itemView.findViewById(R.id.item_favorite_right_but)

        lateinit var azs: Azs

        init {
            itemView.setOnClickListener(this)
            itemView.setOnLongClickListener(this)

            // INVISIBLE keeps the button's space in the layout, unlike the GONE used when point is
            // null.
            azsRightButton.visibility = if (isLocationPermissionGranted) View.VISIBLE else View.INVISIBLE
            // In choose mode the button acts like a row tap and toggles selection; otherwise it
            // asks the callbacks to drive to the station.
            azsRightButton.setOnClickListener {
                if (isChooseModeActive) {
                    itemView.callOnClick()
                } else {
                    callbacks.driveToAzs(this.azs)
                }
            }

        }

        /**
         * A tap outside choose mode is passed to callbacks.chooseAzs.
         */
        override fun onClick(v: View) {
            if (isChooseModeActive) {
                if (chosenAzses.contains(azs)) {
                    chosenAzses.remove(azs)
                    // Deselecting the last chosen station ends choose mode entirely.
                    if (chosenAzses.isEmpty()) {
                        cancelChooseMode()
                    } else {
                        notifyItemChanged(favorites.indexOf(azs))
                    }
                    notifyDataSetChanged()
                } else {
                    chosenAzses.add(azs)
                    notifyItemChanged(favorites.indexOf(azs))
                    notifyDataSetChanged()
                }
            } else {
                callbacks.chooseAzs(azs)
            }
        }

        /**
         * Returns true to consume the press only when it starts choose mode; a long press during
         * choose mode is left unconsumed.
         */
        override fun onLongClick(v: View): Boolean {
            return if (!isChooseModeActive) {
                isChooseModeActive = true
                chosenAzses.add(azs)
                notifyDataSetChanged()
                callbacks.startChooseMode()
                true
            } else {
                false
            }
        }

    }

}
