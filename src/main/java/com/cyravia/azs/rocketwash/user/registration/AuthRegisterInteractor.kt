/*
 * Adds a car for a signed-in user through the API and records a car-confirmation analytics event.
 */
package com.cyravia.azs.rocketwash.user.registration

import com.cyravia.azs.rocketwash.api.RocketWashApi
import com.cyravia.azs.rocketwash.api.models.Car
import com.cyravia.azs.rocketwash.util.RocketWashAnalytics
import io.reactivex.Single

class AuthRegisterInteractor(
    private val api: RocketWashApi,
    private val analytics: RocketWashAnalytics
) : RegisterInteractor {

    override fun addCar(brandId: String, modelId: String, licencePlate: String): Single<Car> {
        // The analytics call fires only after the request succeeds; errors pass through to the
        // subscriber unreported.
        return api.addCar(brandId, modelId, licencePlate).doOnSuccess { analytics.confirmCar() }
    }
}
