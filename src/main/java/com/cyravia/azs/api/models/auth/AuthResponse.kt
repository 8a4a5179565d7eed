/*
 * Carries the auth reply's action, secret and card_phone values, each nullable.
 */
package com.cyravia.azs.api.models.auth

import com.google.gson.annotations.SerializedName
import com.cyravia.azs.api.models.BaseResponse

class AuthResponse(
    val action: String?,
    val secret: String?,
    @SerializedName("card_phone")
    val cardPhone: String?
) : BaseResponse() {
}
