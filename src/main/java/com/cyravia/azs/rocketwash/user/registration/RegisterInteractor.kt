/*
 * Declares adding a car by brand id, model id and licence plate, returning a Single of Car.
 */
package com.cyravia.azs.rocketwash.user.registration

import com.cyravia.azs.rocketwash.api.models.Car
import io.reactivex.Single

interface RegisterInteractor {
    fun addCar(
            brandId: String,
            modelId: String,
            licencePlate: String
    ): Single<Car>
}
