/*
 * Registers a car without any API request by adding it to the account the authorizer holds.
 */
package com.cyravia.azs.rocketwash.user.registration

import com.cyravia.azs.rocketwash.api.Authorizer
import com.cyravia.azs.rocketwash.api.models.Car
import io.reactivex.Single

class AnonymRegisterInteractor(private val authorizer: Authorizer) : RegisterInteractor {

    override fun addCar(brandId: String, modelId: String, licencePlate: String): Single<Car> {
        // fromCallable defers the work, so the account changes only on subscription, and again on
        // each further subscription.
        return Single.fromCallable {
            val car = Car(Authorizer.UN_AUTH_CAR_ID, licencePlate, brandId, modelId)
            authorizer.account = authorizer.account.addNewCar(car)
            car
        }
    }
}
