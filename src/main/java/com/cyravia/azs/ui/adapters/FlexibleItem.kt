package com.cyravia.azs.ui.adapters

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * An item of a FlexibleAdapter told apart by its id: equal ids are the same item, and the id gives
 * the hash that the adapter's stable ids are made of.
 */
abstract class FlexibleItem<VH : FlexibleViewHolder>(val id: Long) : AbstractFlexibleItem<VH>() {

    override fun equals(other: Any?): Boolean = other is FlexibleItem<*> && other.javaClass == javaClass && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
