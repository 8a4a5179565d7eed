/*
 * A Gson-mapped FAQ entry; isExpanded sits outside the constructor, so equals ignores it.
 */
package ru.lannevel.azsgo.profile.model

import com.google.gson.annotations.SerializedName

data class FaqQuestion(
    @SerializedName("question") val question: String,
    @SerializedName("answer") val answer: String,
) {

    var isExpanded = false

}
