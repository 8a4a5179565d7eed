/*
 * Wraps a list of appeals and a checksum, and converts both into an AppealsContainer.
 */
package com.cyravia.azs.api.models.appeals

import com.cyravia.azs.api.models.BaseResponse
import com.cyravia.azs.settings.appeals.AppealsContainer

class AppealsResponse(
    val data: List<AppealResponse>?,
    val checksum: String?
) : BaseResponse() {

    fun toEntity(): AppealsContainer {
        // A missing list becomes empty, and a missing checksum becomes an empty string.
        return AppealsContainer(data?.map { it.toEntity() } ?: emptyList(), checksum ?: "")
    }
}
