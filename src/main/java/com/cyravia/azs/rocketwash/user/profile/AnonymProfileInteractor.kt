/*
 * Applies profile and car edits only to the account kept by the authorizer, with no network call.
 * Each method wraps its work in Single.fromCallable, so reading, copying and writing back
 * authorizer.account happens on subscription, not when the method is called.
 */
package com.cyravia.azs.rocketwash.user.profile

import com.cyravia.azs.rocketwash.api.Authorizer
import com.cyravia.azs.rocketwash.api.models.Car
import com.cyravia.azs.rocketwash.api.models.Profile

import io.reactivex.Single

class AnonymProfileInteractor(
        private val authorizer: Authorizer
): ProfileInteractor {
    override fun putProfile(name: String): Single<Profile> {
        return Single.fromCallable {
            val profile = authorizer.account.profile.copy(
                    name = name
            )
            // The edit only takes effect when the copied account is written back. The copied
            // profile on its own changes nothing stored.
            authorizer.account = authorizer.account.copy(
                    profile = profile
            )
            profile
        }
    }

    override fun updateCar(carId: String, brandId: String, modelId: String, licencePlate: String): Single<Car> {
        return Single.fromCallable {
            // The car is built from the arguments as given. changeCar decides how it goes into the
            // account.
            val car = Car(carId, brandId, modelId, licencePlate)
            authorizer.account = authorizer.account.changeCar(car)
            car
        }
    }
}
