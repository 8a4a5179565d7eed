/*
 * Models the card-info reply: the response status goes to BaseResponse, and the card, optional
 * banner and optional tariff come from JSON.
 */
package com.cyravia.azs.api.models.cardinfo

import com.google.gson.annotations.SerializedName
import com.cyravia.azs.api.models.BaseResponse

class CardInfo(
    responseStatus: Int,
    val card: CardDetails,
    @SerializedName("banner")
    private val _banner: Banner?,
    @SerializedName("tariff")
    private val _tariff: Tariff?
) : BaseResponse(responseStatus) {

    /**
     * A missing tariff yields a new Tariff(isVisible = false) on each read, so callers check
     * visibility instead of null.
     */
    val tariff: Tariff
        get() {

            return _tariff ?: Tariff(isVisible = false)
        }

    /**
     * A missing banner becomes Banner(), with a blank url and image.
     */
    val banner: Banner
        get() {

            return _banner ?: Banner()
        }

    override fun toString(): String {
        return "CardInfo(status=$status, error='$errorCode', card=$card, banner=$_banner, _tariff=$_tariff)"
    }
}
