package com.cyravia.azs.rocketwash.api.models

data class Account(
    val profile: Profile,
    val sessionId: String
) {

    /**
     * Returns a new Account with the car appended and leaves this one unchanged.
     */
    fun addNewCar(car: Car): Account {
        val oldProfile = profile

        val cars = oldProfile.cars.toMutableList()
        cars.add(car)

        val newProfile = oldProfile.copy(cars = cars)

        return copy(profile = newProfile)
    }

    fun changeCar(car: Car): Account {
        val oldProfile = profile

        val cars = oldProfile.cars.toMutableList()
        // Replaces the car with the same id at its position, keeping the list order.
        cars[cars.indexOfFirst { it.id == car.id }] = car

        val newProfile = oldProfile.copy(cars = cars)

        return copy(profile = newProfile)
    }
}
