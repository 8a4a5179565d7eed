/*
 * Renders a wash-list section header: onBind turns the bound SectionState into a localized
 * distance label, and onCreate does nothing.
 */
package com.cyravia.azs.rocketwash.washes

import com.cyravia.azs.core.util.adapters.AdapterBinder
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.databinding.ItemWashSectionBinding

object SectionItemAdapterBinder : AdapterBinder<ItemWashSectionBinding> {

    override fun onCreate(binding: ItemWashSectionBinding) {
    }

    override fun onBind(binding: ItemWashSectionBinding, position: Int) {
        // binding.item!! throws if no item is set, so the item must be assigned before binding.
        binding.tvTitle.text = when (val item = binding.item!!) {
            is SectionState.More -> binding.root.context.getString(R.string.rw_map_wash_list_more_km, item.value)
            is SectionState.Less -> binding.root.context.getString(R.string.rw_map_wash_list_less_km, item.value)
            is SectionState.Range -> binding.root.context.getString(R.string.rw_map_wash_list_range_km, item.from, item.to)
            else -> binding.root.context.getString(R.string.rw_map_wash_list_other)
        }
    }
}
