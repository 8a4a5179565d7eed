/*
 * Holds one slider entry as Gson reads it from the API and converts it to an ActionSlide entity,
 * keeping the flags for whether a hash and a card number are needed.
 */
package com.cyravia.azs.api.models.actions

import com.google.gson.annotations.SerializedName
import com.cyravia.azs.entities.app.ActionSlide
import java.util.ArrayList

data class SliderActionResponse(
    @SerializedName("ID") val id: Long = 0,
    @SerializedName("NAME") val name: String?,
    @SerializedName("SORT") val sort: Int,
    @SerializedName("IMAGE") val image: String?,
    @SerializedName("URL") val detailPageUrl: String?,
    @SerializedName("REGION") val region: ArrayList<String>?,
    @SerializedName("is_need_hash") val needHash: Boolean,
    @SerializedName("is_need_card_number") val needCard: Boolean,
    @SerializedName("partner_id") val partnerId: Int?
) {
    /**
     * The IMAGE value fills previewPicture and URL fills detailPageUrl; a missing name, image or
     * URL becomes an empty string.
     */
    fun toEntity(): ActionSlide {
        return ActionSlide(
            id = this.id,
            name = this.name ?: "",
            sort = this.sort,
            detailPageUrl = this.detailPageUrl ?: "",
            previewPicture = this.image ?: "",
            needHash = this.needHash,
            needCard = this.needCard,
            // Int.MIN_VALUE marks a slide without a partner
            partnerId = this.partnerId ?: Int.MIN_VALUE
        )
    }
}
