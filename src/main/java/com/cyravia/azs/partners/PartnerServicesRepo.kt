/*
 * Serves partner services and slides either from local storage or from the API, and writes each
 * successful API response over the stored copy so later storage reads return it.
 */
package com.cyravia.azs.partners

import com.cyravia.azs.api.Api
import com.cyravia.azs.entities.app.PartnerService
import com.cyravia.azs.entities.app.PartnerSlide
import com.cyravia.azs.storage.app.interfaces.PartnerServicesStorage
import com.cyravia.azs.utils.emptySubscribe

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PartnerServicesRepo @Inject constructor(
    private val api: Api,
    private val partnerServicesDb: PartnerServicesStorage
) {

    fun getPartnerServices(): Single<List<PartnerService>> = partnerServicesDb.getPartnerServices()

    fun getNewPartnerServices(region: Long): Single<List<PartnerService>> {
        // doOnSuccess runs only when the request succeeds, so a failed request leaves storage
        // untouched; the caller still gets the API list, and the replace is started through
        // emptySubscribe outside the returned Single.
        return api.requestPartnerServices(region)
            .doOnSuccess { partnerServicesDb.replacePartnerServices(it).emptySubscribe() }
    }

    fun getPartnersSlides(): Single<List<PartnerSlide>> = partnerServicesDb.getPartnerSlides()

    fun getNewPartnersSlides(region: Long): Single<List<PartnerSlide>> {
        return api.requestPartnerSlides(region)
            .doOnSuccess { partnerServicesDb.replacePartnerSlides(it).emptySubscribe() }
    }
}
