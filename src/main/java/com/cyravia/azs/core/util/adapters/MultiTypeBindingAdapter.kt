/*
 * Backs a RecyclerView with one list whose rows can use different data-binding layouts.
 * typeSelector maps each item and its position to a view type, and onCreateViewHolder hands that
 * same number to inflateBinding. layoutMap can supply an AdapterBinder for a type, whose onCreate
 * and onBind hooks run around the shared work: the row's item goes into the binding's item
 * variable, and pending bindings are flushed. updateList replaces the whole content.
 */
package com.cyravia.azs.core.util.adapters

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cyravia.azs.core.BR
import com.cyravia.azs.core.adapter.BindingViewHolder
import com.cyravia.azs.core.utils.inflateBinding

open class MultiTypeBindingAdapter<T>(
    list: List<T>,
    private val layoutMap: Map<Int, AdapterBinder<ViewDataBinding>>,
    private val typeSelector: (item: T, position: Int) -> Int
) : RecyclerView.Adapter<BindingViewHolder<ViewDataBinding>>() {

    /**
     * toMutableList makes a new list, so later changes to the caller's list do not reach the
     * adapter until updateList is called.
     */
    private val innerList = list.toMutableList()
    val list: List<T> get() = innerList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding> {
        // viewType is passed to inflateBinding as is, so the numbers that typeSelector returns
        // decide what gets inflated.
        val binding = parent.inflateBinding<ViewDataBinding>(viewType)
        layoutMap[viewType]?.onCreate(binding)
        return BindingViewHolder(binding)
    }

    override fun getItemViewType(position: Int) = typeSelector(innerList[position], position)

    override fun getItemCount() = innerList.size

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        holder.itemPosition = position
        val binding = holder.binding
        binding.setVariable(BR.item, innerList[position])
        // The type is worked out again through typeSelector. If a type has no entry in layoutMap,
        // the row gets only the item variable.
        layoutMap[getItemViewType(position)]?.onBind(binding, position)
        binding.executePendingBindings()
    }

    fun updateList(newList: List<T>) {
        innerList.clear()
        innerList.addAll(newList)
        notifyDataSetChanged()
    }

}

fun multiTypeBindingAdapter(
    list: List<Any>,
    layoutMap: Map<Int, AdapterBinder<ViewDataBinding>>,
    typeSelector: (item: Any, position: Int) -> Int
) = MultiTypeBindingAdapter(list, layoutMap, typeSelector)
