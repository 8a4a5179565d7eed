/*
 * Holds a profile and a session id; each car edit returns a new Account with a copied profile and
 * car list.
 */
package com.cyravia.azs.rocketwash.api.models

data class Account(
    val profile: Profile,
    val sessionId: String
) {

    fun addNewCar(car: Car): Account {
        val cars = profile.cars.toMutableList()
        cars.add(car)

        return copy(profile = profile.copy(cars = cars))
    }

    fun changeCar(car: Car): Account {
        val cars = profile.cars.toMutableList()
        // If no car has this id, indexOfFirst returns -1 and the assignment throws.
        cars[cars.indexOfFirst { it.id == car.id }] = car

        return copy(profile = profile.copy(cars = cars))
    }
}
