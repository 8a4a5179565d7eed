/*
 * Passes partner service and slide requests through to the repository, adding the current region
 * from preferences for the network variants.
 */
package com.cyravia.azs.partners

import com.cyravia.azs.data.PreferenceManager
import com.cyravia.azs.entities.app.PartnerService
import com.cyravia.azs.entities.app.PartnerSlide

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PartnerServicesInteractor @Inject constructor(
    private val repo: PartnerServicesRepo,
    private val oldPreferences: PreferenceManager
) {

    fun getPartnerServices(): Single<List<PartnerService>> = repo.getPartnerServices()

    /**
     * The default region is read from preferences on each call that omits it, so a later region
     * change is picked up.
     */
    fun getNewPartnerServices(region: Long = oldPreferences.getRegion().id) = repo.getNewPartnerServices(region)

    fun getPartnerSlides(): Single<List<PartnerSlide>> = repo.getPartnersSlides()

    fun getNewPartnerSlides(region: Long = oldPreferences.getRegion().id) = repo.getNewPartnersSlides(region)

}
