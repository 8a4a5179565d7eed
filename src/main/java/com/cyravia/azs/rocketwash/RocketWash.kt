/*
 * Starts the service by preloading the car catalogue and returning the profile refresh, optionally
 * after signing in with a hash.
 */
package com.cyravia.azs.rocketwash

import com.cyravia.azs.rocketwash.api.ProfileService
import com.cyravia.azs.rocketwash.api.RocketWashApi
import com.cyravia.azs.rocketwash.user.CarsCatalogue

import io.reactivex.Completable

open class RocketWash internal constructor(
        private val carsCatalogue: CarsCatalogue,
        private val profileService: ProfileService,
        private val rocketWashApi: RocketWashApi
) {
    /**
     * initialize() is evaluated as soon as this is called, so preload runs before sign-in is
     * subscribed; onErrorComplete lets a failed sign-in continue to the refresh.
     */
    open fun initialize(userHash: String): Completable =
            rocketWashApi.signInGpn(userHash)
                    .toCompletable()
                    .onErrorComplete()
                    .andThen(initialize())

    open fun initialize(): Completable {
        carsCatalogue.preload()
        return profileService.refresh()
    }
}
