/*
 * Adapter variant that tracks several selected items in a list supplied by the caller. Each row's
 * selection state is exposed through the checked binding variable.
 */
package com.cyravia.azs.core.util.adapters

import androidx.databinding.ViewDataBinding
import com.cyravia.azs.core.BR
import com.cyravia.azs.core.adapter.BindingViewHolder

class MultiSelectAdapter<T, B: ViewDataBinding>(
    list: List<T>,
    private val selectedItems: MutableList<T>,
    layoutRes: Int
) : SelectableAdapter<T, B>(list, layoutRes) {

    fun getSelected(): List<T> {
        return selectedItems
    }

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.binding.setVariable(BR.checked, selectedItems.contains(getList()[position]))
    }

    override fun selectNew(newSelected: T, position: Int) {
        // Toggles the item: if it is already selected, its first equal entry is removed; otherwise
        // it is added. Only that row is redrawn.
        if (selectedItems.contains(newSelected)) selectedItems.remove(newSelected) else selectedItems.add(newSelected)
        notifyItemChanged(position)
    }

    fun updateSelected(newSelectedItems: List<T>) {
        // Skips the update when the lists are equal; otherwise it replaces the selection and
        // rebinds all rows.
        if (selectedItems != newSelectedItems) {
            selectedItems.clear()
            selectedItems.addAll(newSelectedItems)
            notifyDataSetChanged()
        }
    }
}
