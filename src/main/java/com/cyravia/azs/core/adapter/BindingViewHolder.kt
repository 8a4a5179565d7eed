/*
 * RecyclerView holder wrapping a data-binding object whose root becomes the item view.
 */
package com.cyravia.azs.core.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Mutable position, starting at 0.
     */
    var itemPosition: Int = 0
}
