/*
 * Answer option from the API. toEntity turns it into a FeedbackAnswer and replaces a null text
 * with an empty string.
 */
package com.cyravia.azs.api.models

import com.google.gson.annotations.SerializedName
import com.cyravia.azs.entities.app.FeedbackAnswer

class PossibleAnswerResponse (
    @SerializedName("id") var id: Long = 0,
    @SerializedName("text") var text: String?
) {

    fun toEntity() = FeedbackAnswer(id, text.orEmpty())

}
