/*
 * Contract shared by the local and the api-backed interactors. Each method returns a Single
 * carrying the stored profile or car.
 */
package com.cyravia.azs.rocketwash.user.profile

import com.cyravia.azs.rocketwash.api.models.Car
import com.cyravia.azs.rocketwash.api.models.Profile

import io.reactivex.Single

interface ProfileInteractor {
    fun putProfile(name: String): Single<Profile>
    fun updateCar(carId: String, brandId: String, modelId: String, licencePlate: String): Single<Car>
}
