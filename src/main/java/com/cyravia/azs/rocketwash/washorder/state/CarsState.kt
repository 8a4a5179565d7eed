/*
 * Car list state holding the loaded cars and the picked car, which is null when none is chosen.
 */
package com.cyravia.azs.rocketwash.washorder.state

data class CarsState(
    override val isLoading: Boolean,
    val userCars: List<CarState>,
    val picked: CarState?
) : LoadableState
