/*
 * Builds a FlexibleAdapter over SimpleFlexibleItem rows, forwarding the items and an optional
 * listener with a true flag.
 */
package com.cyravia.azs.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class SimpleItemsAdapter(items: List<SimpleFlexibleItem>, listener: Any? = null):FlexibleAdapter<AbstractFlexibleItem<out RecyclerView.ViewHolder>>(items, listener, true) {

}
