/*
 * Holds one immutable snapshot of the wash order screen: the wash and any reservation, the current
 * tab and step, and the car, service, date, auth and info sub-states. Applying is allowed only on
 * the final step and only once a car, at least one service and a time are picked.
 */
package com.cyravia.azs.rocketwash.washorder.state

import com.cyravia.azs.base.BaseState
import com.cyravia.azs.rocketwash.api.models.CarWash
import com.cyravia.azs.rocketwash.api.models.ReservationDetailed
import com.cyravia.azs.rocketwash.washes.CarWashState

data class WashOrderState(
    val wash: CarWash?,
    val reservation: ReservationDetailed?,
    val reservedWashState: CarWashState?,
    val reservedCarState: CarState?,
    val tab: WashDetailTab,
    val orderStep: OrderStep,
    override val isLoading: Boolean,
    val cars: CarsState,
    val services: ServicesState,
    val dates: DateState,
    val auth: AuthState?,
    val info: WashInfoState
) : BaseState(), LoadableState {

    /**
     * Computed at construction, so copy() recomputes it. Uses equals, and when both reservation
     * and wash are null it is true.
     */
    val isMyReserved: Boolean = reservation?.carWash == wash


    fun isApplyAvailable(): Boolean {
        return isFinalStep() && hasCompletedOrder()
    }

    fun isAuthBlockVisible(): Boolean {
        return auth != null
    }

    // Without an auth block the date step is last; otherwise the auth step with a filled phone
    private fun isFinalStep(): Boolean {
        return (auth == null && orderStep == OrderStep.DATE)
                || (auth != null && orderStep == OrderStep.AUTH && auth.phone.isNotEmpty())
    }

    /**
     * An empty services list fails the check even when a car and a time are picked.
     */
    private fun hasCompletedOrder(): Boolean {
        return cars.picked != null && services.picked.isNotEmpty() && dates.pickedTime != null
    }

}
