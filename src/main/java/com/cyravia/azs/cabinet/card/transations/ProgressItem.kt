/*
 * Supplies a list row with no data, inflated from item_list_order_load; it binds nothing, and its
 * holder holds no views of its own.
 */
package com.cyravia.azs.cabinet.card.transations

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.cyravia.azs.R

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

class ProgressItem : AbstractFlexibleItem<FlexibleViewHolder>() {
    val id = "progress"

    /**
     * Equality is by identity while hashCode comes from the constant id, so all instances hash
     * alike but only the same instance is equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): FlexibleViewHolder {
        // FlexibleViewHolder is abstract, so an empty anonymous subclass is created.
        return object : FlexibleViewHolder(view, adapter) {}
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: FlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_list_order_load
    }
}
