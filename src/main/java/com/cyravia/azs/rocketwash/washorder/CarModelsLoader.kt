/*
 * Rx step that, given the car's brand, fetches that brand's models from the view model's
 * carsCatalogue. CarStateMapper maps the result to a CarState and reads the car back from this
 * loader.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.core.Selectable
import com.cyravia.azs.rocketwash.api.models.Car
import com.cyravia.azs.rocketwash.washorder.state.CarState
import io.reactivex.Single
import io.reactivex.functions.Function

internal class CarModelsLoader(private val viewModel : WashOrderViewModel, val car : Car) : Function<Selectable, Single<CarState>> {
    override fun apply(brand : Selectable) : Single<CarState> {
        return viewModel.carsCatalogue.obtainModels(brand.id).map(CarStateMapper(this, brand))
    }
}
