/*
 * Takes the reservation list. An empty list sets tempAccount on the view model's authorizer, then
 * checks authAccount against it. Any other list sends a router action that carries this handler.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.rocketwash.api.models.Account
import com.cyravia.azs.rocketwash.api.models.ReservationShort

internal class ActiveReservationHandler(
        val viewModel : WashOrderViewModel,
        val tempAccount : Account,
        val authAccount : Account) : (List<ReservationShort>) -> Unit {
    override fun invoke(orders : List<ReservationShort>) {
        if (orders.isEmpty()) {
            viewModel.authorizer.account = tempAccount
            viewModel.checkInterleavingAccounts(authAccount)
        }
        else {
            // Even a single entry skips the account swap. The action reads the view model and both
            // accounts back from this handler.
            viewModel.sendCommand(ActiveReservationRouterAction(this))
        }
    }
}
