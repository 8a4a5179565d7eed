/*
 * Builds a CarState from the loaded model list, using the loader's car and the brand chosen
 * earlier.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.core.Selectable
import com.cyravia.azs.rocketwash.washorder.state.CarState
import io.reactivex.functions.Function

internal class CarStateMapper(private val loader : CarModelsLoader, private val brand : Selectable) : Function<List<Selectable>, CarState> {
    override fun apply(models : List<Selectable>) : CarState {
        // Uses the first model whose id equals the car's modelId. If none matches, !! throws
        // NullPointerException.
        val model = models.firstOrNull { it.id == loader.car.modelId }!!
        return CarState(loader.car.id, brand.name, model.name, model.id, loader.car.tag)
    }
}
