/*
 * Holds a partner slide as received and copies each field unchanged into a PartnerSlide entity
 * through toEntity.
 */
package com.cyravia.azs.api.models.partnerservices

import com.cyravia.azs.entities.app.PartnerSlide

class PartnerSlideResponse(
    val id: Long,
    val name: String,
    val sort: Int,
    val image: String,
    val url: String,
    val platform: String
) {
    fun toEntity(): PartnerSlide {
        return PartnerSlide(
            id = id,
            name = name,
            sort = sort,
            image = image,
            url = url,
            platform = platform
        )
    }
}
