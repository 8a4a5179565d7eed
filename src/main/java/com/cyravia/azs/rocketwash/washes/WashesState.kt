/*
 * Wash-list state: washList lazily keeps the CarWashState items from the mixed list, and
 * bookedWash takes the first Booked one.
 */
package com.cyravia.azs.rocketwash.washes

data class WashesState(
    val coords: Coords,
    val sectionedList: List<Any>,
    val isLoading: Boolean
) {
    val washList: List<CarWashState> by lazy {
        sectionedList.filterIsInstance<CarWashState>()
    }
    val bookedWash: CarWashState.Booked? by lazy {
        washList.filterIsInstance<CarWashState.Booked>().firstOrNull()
    }
}
