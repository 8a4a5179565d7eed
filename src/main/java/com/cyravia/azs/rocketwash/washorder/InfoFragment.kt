/*
 * Shows wash details as a two-column grid of mixed items. onViewCreated builds the adapter, the
 * grid and the spacing once. applyChanges then switches between progress and list based on the
 * info state, and pushes the Ok state's list into the adapter.
 */
package com.cyravia.azs.rocketwash.washorder

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.cyravia.azs.core.util.adapters.MultiTypeBindingAdapter
import com.cyravia.azs.core.util.adapters.multiTypeBindingAdapter
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.api.models.Photo
import com.cyravia.azs.rocketwash.databinding.FragmentWashInfoBinding
import com.cyravia.azs.rocketwash.ui.FilteredGridSpacingDecoration
import com.cyravia.azs.rocketwash.washorder.state.Divider
import com.cyravia.azs.rocketwash.washorder.state.GroupPlaceholder
import com.cyravia.azs.rocketwash.washorder.state.WashFacility
import com.cyravia.azs.rocketwash.washorder.state.WashInfoState
import com.cyravia.azs.rocketwash.washorder.state.WashOrderState

class InfoFragment : BaseOrderFragment<FragmentWashInfoBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_wash_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter starts empty. Each item's layout is chosen by its runtime type: Int items
        // become section headers, and anything unmatched is shown as plain text.
        val adapter = multiTypeBindingAdapter(
            listOf<Any>(),
            emptyMap(),
            { item, _ ->
                when (item) {
                    is Int -> R.layout.item_section
                    is WashFacility -> R.layout.item_wash_facility
                    is GroupPlaceholder -> R.layout.item_wash_error
                    is Photo -> R.layout.item_wash_photo
                    is Divider -> R.layout.item_app_divider
                    else -> R.layout.item_text
                }
            }
        )

        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = GridLayoutManager(
            binding.rvList.context,
            2
        ).apply {
            // Facility cells take one of the two spans, so they sit in pairs, and every other item
            // spans the full row. This reads adapter.list, so it depends on the list passed to
            // updateList.
            spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        when {
                            adapter.list[position] is WashFacility -> 1
                            else -> 2
                        }
                }
        }

        binding.rvList.addItemDecoration(
            FilteredGridSpacingDecoration(
                binding.rvList.context.resources.getDimensionPixelOffset(R.dimen.padding_def),
                { viewType, _ ->
                    when (viewType) {
                        R.layout.item_wash_facility -> true
                        R.layout.item_wash_photo -> true
                        else -> false
                    }
                }
            )
        )
    }

    override fun applyChanges(state: WashOrderState) {
        // Any state other than Loading or Ok hides both the progress bar and the list.
        binding.pbProgress.isVisible = state.info is WashInfoState.Loading
        binding.rvList.isVisible = state.info is WashInfoState.Ok

        if (state.info is WashInfoState.Ok) {
            (binding.rvList.adapter as? MultiTypeBindingAdapter<Any>)
                ?.updateList(state.info.sectionedList)
        }
    }
}
