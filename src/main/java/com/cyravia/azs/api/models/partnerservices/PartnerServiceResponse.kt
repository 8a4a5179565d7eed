/*
 * Receives a partner service record with upper-case JSON keys and turns it into a PartnerService
 * entity.
 */
package com.cyravia.azs.api.models.partnerservices

import com.google.gson.annotations.SerializedName
import com.cyravia.azs.entities.app.PartnerService

class PartnerServiceResponse(
    @SerializedName("ID")
    val id: Long,
    @SerializedName("NAME")
    val name: String,
    @SerializedName("DETAIL_TEXT")
    val description: String,
    @SerializedName("SORT")
    val sort: String,
    @SerializedName("ICON")
    val icon: String,
    @SerializedName("URL")
    val url: String,
    @SerializedName("ANALYTICS")
    val analytics: String,
    @SerializedName("REGION")
    val regions: ArrayList<String>,
    @SerializedName("BADGE")
    val badge: String?,
    @SerializedName("BADGE_COLOR")
    val badgeColor: String?,
    @SerializedName("PARTNER_ID")
    val partnerId: Int?
) {
    /**
     * sort is parsed with toInt, so "10" becomes 10 while a non-numeric string throws
     * NumberFormatException; a null badge or badgeColor becomes an empty string.
     */
    fun toEntity(): PartnerService {
        return PartnerService(
            id = this.id,
            name = this.name,
            description = this.description,
            sort = this.sort.toInt(),
            icon = this.icon,
            url = this.url,
            analytics = this.analytics,
            badge = this.badge ?: "",
            badgeColor = this.badgeColor ?: "",
            // Int.MIN_VALUE marks a missing partner id
            partnerId = this.partnerId ?: Int.MIN_VALUE
        )
    }
}
