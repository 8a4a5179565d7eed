/*
 * Pairs each car with the first brand whose id equals its brandId, keeping the cars' order. An
 * empty car list gives an empty list.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.core.Selectable
import com.cyravia.azs.rocketwash.api.models.Car
import io.reactivex.functions.Function

internal object UserCarsPairing : Function<Pair<List<Car>, List<Selectable>>, List<Pair<Car, Selectable>>> {
    override fun apply(carInfo : Pair<List<Car>, List<Selectable>>) : List<Pair<Car, Selectable>> {
        return carInfo.first.map {
            // If any car's brand is missing, !! throws and fails the whole mapping.
            val brand = carInfo.second.firstOrNull { brand -> brand.id == it.brandId }!!
            Pair(it, brand)
        }
    }
}
