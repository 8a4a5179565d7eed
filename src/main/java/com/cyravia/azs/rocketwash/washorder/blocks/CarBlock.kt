/*
 * Renders the CARS order step. In its current form, the user's cars appear in a single-select
 * list. The Next button hands the chosen car to the view model. The done form shows the picked car
 * as text, and the title string switches depending on which form is shown.
 */
package com.cyravia.azs.rocketwash.washorder.blocks

import android.widget.TextView
import com.cyravia.azs.core.util.adapters.SingleSelectAdapter
import com.cyravia.azs.core.utils.trySetText
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.databinding.ItemStringRadioCheckBinding
import com.cyravia.azs.rocketwash.databinding.LayoutCarSectionSelectedBinding
import com.cyravia.azs.rocketwash.databinding.LayoutCarSectionSelectionBinding
import com.cyravia.azs.rocketwash.util.BlockingScrollLinearLayoutManager
import com.cyravia.azs.rocketwash.washorder.WashOrderViewModel
import com.cyravia.azs.rocketwash.washorder.state.CarState
import com.cyravia.azs.rocketwash.washorder.state.CarsState
import com.cyravia.azs.rocketwash.washorder.state.OrderStep

class CarBlock(blockUi: OrderBlock.Ui, private val viewModel: WashOrderViewModel) :
    InflatingBlock<CarsState, LayoutCarSectionSelectionBinding, LayoutCarSectionSelectedBinding>(
        OrderStep.CARS,
        blockUi
    ) {

    override val layoutResAsCurrent = R.layout.layout_car_section_selection
    override val layoutResAsDone = R.layout.layout_car_section_selected

    override fun setTitle(titleView: TextView, state: CarsState, isDoneBlock: Boolean) {
        titleView.trySetText(if (isDoneBlock) R.string.rw_order_section_car_completed else R.string.rw_order_section_car)
    }

    override fun onCreateCurrentBinding(binding: LayoutCarSectionSelectionBinding) {
        // The list uses a custom linear layout manager on its own RecyclerView, set once when the
        // binding is created.
        binding.rvList.layoutManager = BlockingScrollLinearLayoutManager(binding.rvList.context)
    }

    override fun onBindCurrentBinding(binding: LayoutCarSectionSelectionBinding, state: CarsState) {
        // Reuse the current adapter only while it shows the same cars
        val carsAdapter = binding.rvList.let {
            (it.adapter as? SingleSelectAdapter<CarState, *>)
                ?.takeIf { adapter -> adapter.getList() == state.userCars }
                ?: SingleSelectAdapter<_, ItemStringRadioCheckBinding>(state.userCars, state.picked, R.layout.item_string_radio_check)
                    .also { adapter -> it.adapter = adapter }
        }
        binding.tvNext.also {
            // The enabled state is computed only at bind time, from the adapter's selection at
            // that moment.
            it.isEnabled = carsAdapter.selected != null
            it.setOnClickListener {
                // The selection is read when Next is clicked, so this gets the car chosen most
                // recently in the list.
                viewModel.onCarPicked(carsAdapter.selected!!)
            }
        }
    }

    override fun onCreateDoneBinding(binding: LayoutCarSectionSelectedBinding) {
    }

    override fun onBindDoneBinding(binding: LayoutCarSectionSelectedBinding, state: CarsState) {
        // The done form shows the picked car's toString result as its text.
        binding.tvText.trySetText(state.picked.toString())
    }

}
