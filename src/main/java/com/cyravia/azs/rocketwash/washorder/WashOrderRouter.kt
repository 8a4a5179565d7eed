/*
 * Declares the navigation and dialog actions of the wash order screen on top of RwRouter. Dialog
 * results come back through the callbacks passed in. Several default methods only delegate: the
 * two errors become toasts, updating services opens the service list, restart calls
 * authWithNewAccount, and showing a created reservation reuses the order-created hint.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.RwRouter
import com.cyravia.azs.rocketwash.api.models.ReservationDetailed
import com.cyravia.azs.rocketwash.washes.CarWashState
import com.cyravia.azs.rocketwash.washorder.state.CarState

interface WashOrderRouter : RwRouter {
  fun authWithNewAccount()
  fun showHasAlreadyCarDialog(carState: CarState, addCallback: () -> Unit, cancelCallback: () -> Unit)
  fun showSmsDialog(sms: String, isWrong: Boolean, callback: (String?) -> Unit)
  fun showDatePicker(year: Int, month: Int, monthDay: Int)
  fun showServiceList()
  fun showHasActiveReservation(switchCallback: () -> Unit, cancelReserveCallback: () -> Unit)
  fun showOrderCanceledHint()
  fun showOrderCreatedHint()
  fun showCancelDialog(reservation: ReservationDetailed)
  fun showConnectionError() = showToast(R.string.error_check_internet)
  fun showUnknownError() = showToast(R.string.error_something_went_wrong)
  /**
   * The services dialog is the same service list screen, not a separate dialog.
   */
  fun showUpdateServicesDialog() = showServiceList()
  /**
   * Hands this router itself to DialSupport.
   */
  fun callSupport() = DialSupport(this)
  fun restart() = authWithNewAccount()
  fun showReservationCreated() = showOrderCreatedHint()
  /**
   * Only the carWash of the given state is used; its other fields are ignored here.
   */
  fun openWashDetails(washState: CarWashState) = openWashOrder(washState.carWash)
}
