/*
 * Starts RocketWash with a partner hash fetched for the given partner, falls back to initializing
 * it without a hash if that fails, and then opens its first page.
 */
package com.cyravia.azs.services

import com.cyravia.azs.api.Api
import com.cyravia.azs.rocketwash.RocketWash
import com.cyravia.azs.rocketwash.RwRouter
import com.cyravia.azs.rocketwash.api.Authorizer
import com.cyravia.azs.rocketwash.washorder.openFirstPage
import io.reactivex.Completable

class RocketWashInitializer(private val rocketWash: RocketWash,
                            private val authorizer: Authorizer,
                            private val rwRouter: RwRouter,
                            private val gpnApi: Api) {

    /**
     * The default -1 is passed to getPartnerHash unchanged.
     */
    fun startRocketWash(partnerId: Int = -1): Completable {
        return gpnApi.getPartnerHash(partnerId)
                .flatMapCompletable { rocketWash.initialize(it) }
                .onErrorResumeNext { rocketWash.initialize() }
                .doOnComplete { rwRouter.openFirstPage(authorizer) }
    }
}
