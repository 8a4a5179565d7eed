/*
 * Builds a CarState from a car paired with its brand and from that brand's model list. The brand
 * name comes from the pair and the model from the list.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.core.Selectable
import com.cyravia.azs.rocketwash.api.models.Car
import com.cyravia.azs.rocketwash.washorder.state.CarState
import io.reactivex.functions.Function

internal class UserCarStateMapper(private val carInfo : Pair<Car, Selectable>) : Function<List<Selectable>, CarState> {
    override fun apply(models : List<Selectable>) : CarState {
        // If no model has the car's modelId, !! throws NullPointerException.
        val model = models.firstOrNull { it.id == carInfo.first.modelId }!!
        return CarState(carInfo.first.id, carInfo.second.name, model.name, model.id, carInfo.first.tag)
    }
}
