/*
 * Forwards profile and car edits straight to RocketWashApi and returns its Single unchanged.
 * Timing, threading and errors therefore follow whatever that api call does.
 */
package com.cyravia.azs.rocketwash.user.profile

import com.cyravia.azs.rocketwash.api.RocketWashApi
import com.cyravia.azs.rocketwash.api.models.Car
import com.cyravia.azs.rocketwash.api.models.Profile

import io.reactivex.Single

class AuthProfileInteractor(private val api: RocketWashApi): ProfileInteractor {
    override fun putProfile(name: String): Single<Profile> {
        return api.putProfile(name)
    }

    override fun updateCar(carId: String, brandId: String, modelId: String, licencePlate: String): Single<Car> {
        return api.updateCar(carId, brandId, modelId, licencePlate)
    }
}
