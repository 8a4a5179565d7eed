/*
 * Drives the partners screen: on open it shows cached services and slides from storage, then
 * fetches fresh ones for the region and writes each result into the shared state. Every load,
 * cached or fresh, clears the loading flag when it finishes, so the flag drops after whichever
 * load finishes first.
 */
package com.cyravia.azs.partners

import com.cyravia.azs.SharedInstances
import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.entities.app.PartnerService
import com.cyravia.azs.entities.app.PartnerSlide
import com.cyravia.azs.services.analytics.FinesAnalytics
import com.cyravia.azs.utils.ifEmpty

import javax.inject.Inject

class PartnerServicesViewModel @Inject constructor(
    private val interactor: PartnerServicesInteractor,
    private val finesAnalytics: FinesAnalytics
) : BaseViewModel<PartnerServicesState>(PartnerServicesState()) {
    fun onPartnerServicesOpen() {
        data.update {
            isLoading.value = true
        }

        // Each region emission updates the label, using mainRegion with name handed to ifEmpty,
        // and refetches both lists; the fetches take their region from the interactor default, not
        // from this emission.
        execute(SharedInstances.preferenceManager.observeRegion(), {
            data.update {
                region.value = it.mainRegion.ifEmpty(it.name)
            }
            getNewPartnerServices()
            getNewPartnerSlides()
        })
        execute(interactor.getPartnerServices(),
            { handlePartnerServices(it) },
            onFinished = {
                data.update { isLoading.value = false }
            })

        execute(interactor.getPartnerSlides(),
            { handlePartnerSlides(it) },
            onFinished = {
                data.update { isLoading.value = false }
            })

        // Starts the network fetches right away, separately from the region subscription above.
        onRefresh()
    }

    fun onRefresh() {
        getNewPartnerServices()
        getNewPartnerSlides()
    }

    /**
     * Reports the fines opening to both the fines analytics and the pixel logger.
     */
    fun onFinesClick() {
        finesAnalytics.openService()
        SharedInstances.pixel.logEvent("open_fines")
    }

    private fun handlePartnerServices(partnerServices: List<PartnerService>) {
        data.update { services.value = partnerServices }
    }

    private fun handlePartnerSlides(slides: List<PartnerSlide>) {
        data.update { partnerSlides.value = slides }
    }

    private fun getNewPartnerServices() {
        execute(interactor.getNewPartnerServices(),
            { handlePartnerServices(it) },
            onFinished = {
                data.update { isLoading.value = false }
            })
    }

    private fun getNewPartnerSlides() {
        execute(interactor.getNewPartnerSlides(),
            { handlePartnerSlides(it) },
            onFinished = {
                data.update { isLoading.value = false }
            })
    }
}
