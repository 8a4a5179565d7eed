/*
 * Converts partner service responses from the API into app entities for use as an RxJava mapping
 * step.
 */
package com.cyravia.azs.api

import com.cyravia.azs.api.models.partnerservices.PartnerServiceResponse
import com.cyravia.azs.entities.app.PartnerService

import io.reactivex.functions.Function

object PartnerServicesResponseMapper : Function<List<PartnerServiceResponse>, List<PartnerService>> {

    override fun apply(response: List<PartnerServiceResponse>): List<PartnerService> {
        // Keeps order and size one to one, so an empty response gives an empty list.
        return response.map { it.toEntity() }
    }
}
