/*
 * Holds the partners screen state: a loading flag, the service and slide lists, which start empty,
 * and a region label that starts as an empty string.
 */
package com.cyravia.azs.partners

import com.cyravia.azs.base.BaseState
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.entities.app.PartnerService
import com.cyravia.azs.entities.app.PartnerSlide

class PartnerServicesState : BaseState() {
    val isLoading = SingleEvent(false)
    val services = SingleEvent<List<PartnerService>>(listOf())
    val partnerSlides = SingleEvent<List<PartnerSlide>>(listOf())
    val region = SingleEvent("")
}
