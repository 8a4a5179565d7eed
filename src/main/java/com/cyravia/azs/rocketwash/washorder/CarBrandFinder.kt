/*
 * Rx function that returns the first brand whose id equals the car's brandId. If no brand matches,
 * it throws NullPointerException.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.core.Selectable
import com.cyravia.azs.rocketwash.api.models.Car
import io.reactivex.functions.Function

internal class CarBrandFinder(private val car : Car) : Function<List<Selectable>, Selectable> {
    override fun apply(brands : List<Selectable>) : Selectable {
        return brands.firstOrNull { it.id == car.brandId }!!
    }
}
