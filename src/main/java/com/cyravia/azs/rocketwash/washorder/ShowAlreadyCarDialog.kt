/*
 * Shows the already-has-car dialog for a pending car state. Its first callback adds the pending
 * car and makes a reservation with updateRequest; its second only clears the loading flag.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.rocketwash.api.models.Car
import com.cyravia.azs.rocketwash.washorder.state.CarState

import io.reactivex.Single

class ShowAlreadyCarDialog(private val viewModel: WashOrderViewModel,
                           private val tempCarState: CarState,
                           private val tempCar: Car,
                           private val updateRequest: Single<Any>) : (WashOrderRouter) -> Unit {
    override fun invoke(router: WashOrderRouter) {
        router.showHasAlreadyCarDialog(tempCarState, {
            viewModel.addCarAndMakeReservation(tempCar, updateRequest)
        }, {
            viewModel.data.value = viewModel.data.value!!.copy(isLoading = false)
        })
    }

}
