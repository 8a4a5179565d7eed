/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row, sets each row's item
 * variable and reports clicks. A row is created in onCreateViewHolder, which inflates it, runs the
 * onCreate hook and attaches the click listener. It is then filled in onBindViewHolder, which
 * stores the position, binds the item, runs onBind and flushes the bindings.
 */
package com.cyravia.azs.core.util.adapters

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cyravia.azs.core.BR
import com.cyravia.azs.core.adapter.BindingViewHolder
import com.cyravia.azs.core.utils.inflateBinding

open class BindingAdapter<T, B : ViewDataBinding>(
    list: List<T>,
    private val layoutRes: Int,
    private val adapterBinder: AdapterBinder<B> = adapterBinder()
) : RecyclerView.Adapter<BindingViewHolder<B>>() {

    /**
     * Holds a copy of the constructor list, so later changes to the caller's list do not reach the
     * adapter.
     */
    internal val innerList: MutableList<T> = list.toMutableList()

    var onItemClick: ((T, Int) -> Unit)? = null

    /**
     * Returns the live inner list rather than a copy, so it reflects later updateList calls.
     */
    fun getList(): List<T> {
        return innerList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<B> {
        val binding = parent.inflateBinding<B>(layoutRes)

        adapterBinder.onCreate(binding)

        val holder = BindingViewHolder(binding)

        holder.itemView.setOnClickListener {
            // Reads the position that onBindViewHolder stored at the last bind.
            onItemClick?.invoke(innerList[holder.itemPosition], holder.itemPosition)
        }

        return holder
    }

    override fun getItemCount(): Int {
        return innerList.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        holder.itemPosition = position
        holder.binding.setVariable(BR.item, innerList[position])

        adapterBinder.onBind(holder.binding, position)

        holder.binding.executePendingBindings()
    }

    fun updateList(newList: List<T>) {
        // When the new list equals the current one, the reload is skipped; otherwise the contents
        // are replaced and every row rebinds.
        if (innerList != newList) {
            innerList.clear()
            innerList.addAll(newList)
            notifyDataSetChanged()
        }
    }
}
