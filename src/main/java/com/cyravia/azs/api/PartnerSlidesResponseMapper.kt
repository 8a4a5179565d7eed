/*
 * Converts partner slide responses from the API into app entities for use as an RxJava mapping
 * step.
 */
package com.cyravia.azs.api

import com.cyravia.azs.api.models.partnerservices.PartnerSlideResponse
import com.cyravia.azs.entities.app.PartnerSlide

import io.reactivex.functions.Function

object PartnerSlidesResponseMapper : Function<List<PartnerSlideResponse>, List<PartnerSlide>> {

    override fun apply(response: List<PartnerSlideResponse>): List<PartnerSlide> {
        // Keeps each slide's position, so an empty response gives an empty list.
        return response.map { it.toEntity() }
    }
}
