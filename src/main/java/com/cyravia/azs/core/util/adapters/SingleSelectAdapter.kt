/*
 * Tracks at most one selected item in a BindingAdapter list. On each bind, the checked variable is
 * set by comparing the row's item with selected. A click on a different item redraws only the old
 * row and the new row.
 */
package com.cyravia.azs.core.util.adapters

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.cyravia.azs.core.BR
import com.cyravia.azs.core.adapter.BindingViewHolder

class SingleSelectAdapter<T, B : ViewDataBinding>(
    list: List<T>,
    selectedItem: T?,
    @LayoutRes layoutRes: Int
) : SelectableAdapter<T, B>(list, layoutRes) {

    var selected = selectedItem
        private set

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(BR.checked, getList()[position] == selected)
    }

    override fun selectNew(newSelected: T, position: Int) {
        // Clicking the item that is already selected does nothing, so a click never clears the
        // selection.
        if (selected != newSelected) {
            val lastSelected = selected
            selected = newSelected
            // indexOf finds the old row by equality, so it returns the first equal item in the
            // list.
            lastSelected?.let { lastItem ->
                notifyItemChanged(getList().indexOf(lastItem))
            }
            notifyItemChanged(position)
        }

    }
}
