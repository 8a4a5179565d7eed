/*
 * Region record from the API that toEntity converts into a Region entity. Null name or main region
 * become empty strings.
 */
package com.cyravia.azs.api.models

import com.google.gson.annotations.SerializedName
import com.cyravia.azs.entities.app.Region

class RegionResponse (
    @SerializedName("ID") var id: Long = 0,
    @SerializedName("NAME") var name: String? = null,
    @SerializedName("MAIN_REGION") var mainRegion: String? = null,
    @SerializedName("SORT") val sort: Int = Int.MAX_VALUE
) {
    /**
     * Sort passes through unchanged. Its constructor default of Int.MAX_VALUE places a region with
     * no sort value last in an ascending order.
     */
    fun toEntity() = Region(id, name.orEmpty(), mainRegion.orEmpty(), sort)
}
