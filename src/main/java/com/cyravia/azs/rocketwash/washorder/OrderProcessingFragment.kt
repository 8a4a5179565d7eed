/*
 * Renders a wash order screen from a WashOrderState: applyChanges, inherited from
 * BaseOrderFragment, sets up the ready button and hands each slice of state to a section block.
 * Each block is built lazily from its section's title, step and container views plus the shared
 * viewModel, so binding is read only when a block is first used. The services section has two
 * blocks over the same views, and each update picks one of them. Tapping the ready button forwards
 * to viewModel.onApplyClicked.
 */
package com.cyravia.azs.rocketwash.washorder

import android.os.Bundle
import android.view.View
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.core.utils.trySetText
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.washorder.blocks.AuthBlock
import com.cyravia.azs.rocketwash.washorder.blocks.CarBlock
import com.cyravia.azs.rocketwash.washorder.blocks.DateBlock
import com.cyravia.azs.rocketwash.washorder.blocks.OrderBlock
import com.cyravia.azs.rocketwash.washorder.blocks.ServiceBlock
import com.cyravia.azs.rocketwash.washorder.blocks.ServiceErrorBlock
import com.cyravia.azs.rocketwash.washorder.state.WashOrderState
import com.cyravia.azs.rocketwash.databinding.FragmentOrderProcessingBinding

class OrderProcessingFragment : BaseOrderFragment<FragmentOrderProcessingBinding>() {

    override val layoutRes = R.layout.fragment_order_processing

    private val carBlock: CarBlock by lazy {
        CarBlock(
            OrderBlock.ui {
                titleView = binding.tvSectionCar
                stepView = binding.osvSectionCar
                contentContainer = binding.flCarSectionContainer
            },
            viewModel
        )
    }

    private val serviceBlock: ServiceBlock by lazy {
        ServiceBlock(
            OrderBlock.ui {
                titleView = binding.tvSectionService
                stepView = binding.osvSectionService
                contentContainer = binding.flServiceSectionContainer
            },
            viewModel
        )
    }

    /**
     * Shares its title, step and container views with serviceBlock; applyChanges uses only one of
     * the two per update, and both draw into the same container.
     */
    private val serviceErrorBlock: ServiceErrorBlock by lazy {
        ServiceErrorBlock(
            OrderBlock.ui {
                titleView = binding.tvSectionService
                stepView = binding.osvSectionService
                contentContainer = binding.flServiceSectionContainer
            },
            viewModel
        )
    }

    private val dateBlock: DateBlock by lazy {
        DateBlock(
            OrderBlock.ui {
                titleView = binding.tvSectionDate
                stepView = binding.osvSectionDate
                contentContainer = binding.flDateSectionContainer
            },
            viewModel
        )
    }

    private val authBlock: AuthBlock by lazy {
        AuthBlock(
            OrderBlock.ui {
                titleView = binding.tvSectionAuth
                stepView = binding.osvSectionAuth
                contentContainer = binding.flAuthSectionContainer
            },
            viewModel
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnReady.setOnClickListener {
            viewModel.onApplyClicked()
        }
    }

    override fun applyChanges(state: WashOrderState) {
        applyOrderButton(state)

        // Header and container visibility follow the same check, and the auth block is updated
        // only while it is visible.
        binding.llAuthSectionHeader.isVisible = state.isAuthBlockVisible()
        binding.llAuthSectionContainer.isVisible = state.isAuthBlockVisible()
        if (state.isAuthBlockVisible()) {
            // Relies on auth being non-null whenever the auth block is visible, since the !!
            // throws otherwise.
            authBlock.applyState(state.orderStep, state.auth!!)
        }

        // Car and date blocks are updated on every call, each with the shared orderStep and its
        // own slice of state.
        carBlock.applyState(state.orderStep, state.cars)
        dateBlock.applyState(state.orderStep, state.dates)
        // Loaded but without any services: show the error block in the services section
        if (!state.services.isLoading && state.services.actualServices.isEmpty()) {
            serviceErrorBlock
        } else {
            serviceBlock
        }.applyState(state.orderStep, state.services)
    }

    private fun applyOrderButton(state: WashOrderState) {
        // While loading, the button is disabled, shows the rw_order_check text and the progress
        // bar; otherwise it shows rw_order_book and is enabled only if isApplyAvailable is true.
        binding.btnReady.isEnabled = !state.isLoading && state.isApplyAvailable()
        binding.tvReady.trySetText(
            getString(
                if (state.isLoading) {
                    R.string.rw_order_check
                } else {
                    R.string.rw_order_book
                }
            )
        )
        binding.pbReady.isVisible = state.isLoading
    }
}
