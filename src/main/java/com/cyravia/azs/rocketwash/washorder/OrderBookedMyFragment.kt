/*
 * Shows the user's own booked wash: the car, the booked day and time, the chosen services with
 * their price, and a cancel button. Clicks go to viewModel.onCancelClicked, and applyChanges
 * redraws the screen from each WashOrderState.
 */
package com.cyravia.azs.rocketwash.washorder

import android.os.Bundle
import android.view.View
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.core.utils.trySetText
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.databinding.FragmentOrderBookedMyBinding
import com.cyravia.azs.rocketwash.util.BlockingScrollLinearLayoutManager
import com.cyravia.azs.rocketwash.washorder.blocks.DateBlock
import com.cyravia.azs.rocketwash.washorder.blocks.ServiceBlock
import com.cyravia.azs.rocketwash.washorder.state.WashOrderState

class OrderBookedMyFragment : BaseOrderFragment<FragmentOrderBookedMyBinding>() {
    override val layoutRes: Int
        get() = R.layout.fragment_order_booked_my

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener { viewModel.onCancelClicked() }
        binding.services.rvList
            .layoutManager = BlockingScrollLinearLayoutManager(binding.root.context)
    }

    override fun applyChanges(state: WashOrderState) {
        binding.tvUserCar.trySetText(state.reservedCarState.toString())
        // The date and service blocks are refreshed only when a reservation exists. When it is
        // null, they keep whatever they showed before.
        state.reservation?.let {
            DateBlock.showSelectedTime(binding.tvBookedDay, binding.tvBookedTime, it.timeStart)
            ServiceBlock.bindSelectedServices(
                binding.services,
                it.attachedServices,
                it.roundedPrice
            )
        }
        applyCancelButton(state)
    }

    private fun applyCancelButton(state: WashOrderState) {
        with(binding) {
            // While loading, the button is disabled, its label switches to the checking text and a
            // spinner shows, so a second cancel cannot be clicked mid-request.
            btnCancel.isEnabled = !state.isLoading
            tvCancel.trySetText(getString(if (state.isLoading) R.string.rw_order_cancel_check else R.string.rw_order_cancel))
            pbCancel.isVisible = state.isLoading
        }
    }
}
