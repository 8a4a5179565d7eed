package com.cyravia.azs.api

import com.cyravia.azs.api.models.partnerservices.PartnerSlideResponse

import io.reactivex.functions.Function

/**
 * Keeps only the slides meant for the Android platform.
 */
object PlatformSlidesFilter : Function<List<PartnerSlideResponse>, List<PartnerSlideResponse>> {

    override fun apply(response: List<PartnerSlideResponse>): List<PartnerSlideResponse> {
        // The match is exact and case-sensitive, so any other value, even "Android", drops the
        // slide.
        return response.filter { it.platform == "android" }
    }
}
