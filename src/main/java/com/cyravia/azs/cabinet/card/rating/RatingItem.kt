/*
 * Shows a rating row in a FlexibleAdapter list and forwards taps to a listener. The holder wires
 * its close icon and its radio group to the item. Each checked change is turned into a number from
 * 1 to 5 and passed to onRatingClick. Binding sets no view state, so the row's look comes from the
 * layout alone.
 */
package com.cyravia.azs.cabinet.card.rating

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.RecyclerView

import com.cyravia.azs.R
import com.cyravia.azs.core.utils.bind

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class RatingItem : AbstractFlexibleItem<RatingItem.RatingViewHolder>(),
    RadioGroup.OnCheckedChangeListener {

    /**
     * Every instance has the same id, so equals and hashCode make any two rating items equal.
     */
    private val id = 1

    /**
     * Set by the owner; while it is null, taps are dropped.
     */
    var listener: RatingCallback? = null


    interface RatingCallback {
        fun onRatingClick(value: Int)
        fun onCloseRating()
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<*>>
    ): RatingViewHolder {
        return RatingViewHolder(view, adapter)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is RatingItem) return id == other.id
        else false
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: RatingViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_transaction_rating
    }

    inner class RatingViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<*>>) :
        FlexibleViewHolder(view, adapter) {

        val smilesBar: RadioGroup by view.bind(R.id.smiles_bar)
        val close by view.bind<ImageView>(R.id.close)

        init {
            close.setOnClickListener {
                listener?.onCloseRating()
            }

            // The item itself is the group's listener, so checked changes go through
            // onCheckedChanged to the item's listener.
            smilesBar.setOnCheckedChangeListener(this@RatingItem)
        }
    }

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val radio: RadioButton = group.findViewById(checkedId)
        radio.isChecked = false
        listener?.onRatingClick(ratingValue(checkedId))
    }

    /**
     * Maps the five button ids to 1 to 5, so R.id.button4 gives 4; any other id gives 0.
     */
    private fun ratingValue(id: Int) = when (id) {
        R.id.button1 -> 1
        R.id.button2 -> 2
        R.id.button3 -> 3
        R.id.button4 -> 4
        R.id.button5 -> 5
        else -> 0
    }
}
