/*
 * Holds one appeal as it arrives in JSON and turns it into the app's Appeal entity. Null text
 * fields become empty strings, so the entity never gets nulls for them.
 */
package com.cyravia.azs.api.models.appeals

import com.google.gson.annotations.SerializedName
import com.cyravia.azs.entities.app.Appeal
import com.cyravia.azs.utils.toIntOrValue

class AppealResponse(
    val number: String,
    @SerializedName("date_opened")
    val dateOpened: Long,
    @SerializedName("date_closed")
    val dateClosed: Long,
    val status: String,
    val title: String?,
    val type: String?,
    val answer: String?,
    @SerializedName("azs_number")
    val azsNumber: String?,
    val comment: String?,
    val source: String?
) {

    fun toEntity(): Appeal {

        // status and source pass through toIntOrValue with 1 and 0 as the argument. The arguments
        // are positional, so their order must match Appeal's constructor.
        return Appeal(number, dateOpened, dateClosed, status.toIntOrValue(1),
            title ?: "", type ?: "", answer ?: "", azsNumber ?: "",
            comment ?: "", source.toIntOrValue(0)
        )
    }
}
