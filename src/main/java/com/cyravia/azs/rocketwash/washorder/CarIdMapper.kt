/*
 * Rx function that maps each Car to its id string.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.rocketwash.api.models.Car
import io.reactivex.functions.Function

internal object CarIdMapper : Function<Car, String> {
    override fun apply(it : Car) : String = it.id
}
