/*
 * Holds one action record as Gson reads it from the API's upper-case keys, with start and end
 * dates both as text and as Unix values, and converts it to an Action entity through toEntity.
 */
package com.cyravia.azs.api.models.actions

import com.google.gson.annotations.SerializedName
import com.cyravia.azs.entities.app.Action
import java.util.ArrayList

data class ActionResponse(
    @SerializedName("ID") val id: Long = 0,
    @SerializedName("NAME") val name: String?,
    @SerializedName("SORT") val sort: Int,
    @SerializedName("A_DETAIL_PAGE_URL") val detailPageUrl: String?,
    @SerializedName("A_PREVIEW_PICTURE") val previewPicture: String?,
    @SerializedName("DATE_START") val dateActiveFrom: String?,
    @SerializedName("DATE_START_UNIX") val dateActiveFromUnix: Long,
    @SerializedName("DATE_END") val dateActiveTo: String?,
    @SerializedName("DATE_END_UNIX") val dateActiveToUnix: Long,
    @SerializedName("MTEXT") val mText: String?,
    @SerializedName("PREVIEW_TEXT") val previewText: String?,
    @SerializedName("REGION") val region: ArrayList<String>?
) {
    /**
     * Each nullable text field becomes an empty string, so a record without PREVIEW_TEXT gives
     * previewText "". The id, sort and both Unix timestamps pass through unchanged.
     */
    fun toEntity(): Action {
        return Action(
            id = this.id,
            name = this.name ?: "",
            sort = this.sort,
            detailPageUrl = this.detailPageUrl ?: "",
            previewPicture = this.previewPicture ?: "",
            dateActiveFrom = this.dateActiveFrom ?: "",
            dateActiveFromUnix = this.dateActiveFromUnix,
            dateActiveTo = this.dateActiveTo ?: "",
            dateActiveToUnix = this.dateActiveToUnix,
            mText = this.mText ?: "",
            previewText = this.previewText ?: ""
        )
    }
}
