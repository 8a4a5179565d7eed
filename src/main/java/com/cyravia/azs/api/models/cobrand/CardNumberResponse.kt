/*
 * Adds a nullable loycard string to the shared BaseResponse fields.
 */
package com.cyravia.azs.api.models.cobrand

import com.cyravia.azs.api.models.BaseResponse

data class CardNumberResponse(
    val loycard: String?
): BaseResponse()
