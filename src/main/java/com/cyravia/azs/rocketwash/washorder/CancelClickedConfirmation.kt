/*
 * Asks the user to confirm cancelling the current reservation, then deletes it through the view
 * model's API; on success the order flow returns to car selection, the cars are reloaded and a
 * canceled hint is shown.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.washorder.state.OrderStep

class CancelClickedConfirmation(private val viewModel: WashOrderViewModel) : (WashOrderRouter) -> Unit {
    override fun invoke(router: WashOrderRouter) {
        // The confirmation callback's argument is unused.
        router.confirmationDialog(R.string.rw_order_cancel, R.string.rw_order_cancel_message) { _ ->
            viewModel.data.value = viewModel.data.value!!.copy(isLoading = true)

            // Needs data.value and its reservation to be non-null. The progress flag set just
            // above stays on until onFinished clears it.
            viewModel.execute(viewModel.api.deleteReservation(viewModel.data.value!!.reservation!!.id,
                    viewModel.data.value!!.reservation!!.carWash.organizationId
            ),
                    {
                        viewModel.analytics.cancelRecord()
                        // Loading is cleared here and again in onFinished; the step is reset to
                        // CARS before the cars reload and the canceled hint is sent.
                        viewModel.data.value = viewModel.data.value!!.copy(orderStep = OrderStep.CARS, isLoading = false)
                        viewModel.loadUserCars()
                        viewModel.sendCommand(ShowOrderCanceledHint)
                    },
                    ParseErrorHandler(viewModel),
                    onFinished = {
                        viewModel.data.value = viewModel.data.value!!.copy(isLoading = false)
                    }
            )
        }
    }
}
