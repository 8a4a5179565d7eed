package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.rocketwash.RwRouter
import com.cyravia.azs.rocketwash.washorder.state.CarState

/**
 * Navigation for the wash order flow. Dialog outcomes come back through the passed callbacks, not
 * return values.
 */
interface WashOrderRouter : RwRouter {
  fun authWithNewAccount()
  fun showHasAlreadyCarDialog(carState: CarState, addCallback: () -> Unit, cancelCallback: () -> Unit)
  fun showSmsDialog(sms: String, isWrong: Boolean, callback: (String) -> Unit)
  fun showDatePicker(year: Int, month: Int, monthDay: Int)
  fun showServiceList()
  fun showHasActiveReservation(switchCallback: () -> Unit, cancelReserveCallback: () -> Unit)
  fun showOrderCanceledHint()
  fun showOrderCreatedHint()

}
