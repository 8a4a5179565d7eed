/*
 * Maps one Gson-read service record to a Service entity, stripping XML special symbols from the
 * name and choosing one icon URL for the screen's density.
 */
package com.cyravia.azs.api.models

import com.google.gson.annotations.SerializedName
import com.cyravia.azs.entities.app.Service
import com.cyravia.azs.utils.Density
import com.cyravia.azs.utils.getDensityName
import com.cyravia.azs.utils.removeXMLSpecialSymbols

class ServiceResponse(
    @SerializedName("ID") val id: Long,
    @SerializedName("NAME") val name: String,
    @SerializedName("A_DETAIL_PICTURE") var picture: String?,
    @SerializedName("A_ICO48") private val icon48: String?,
    @SerializedName("A_ICO72") private val icon72: String?,
    @SerializedName("A_ICO96") private val icon96: String?,
    @SerializedName("A_ICO144") private val icon144: String?,
    @SerializedName("A_ICO192") private val icon192: String?,
    @SerializedName("PRIORITY") val priority: Int
) {
    /**
     * ldpi shares the 48 icon with mdpi; a null field for the chosen density yields an empty
     * string rather than an icon of another size.
     */
    fun getIcon(): String {
        return when (getDensityName()) {
            Density.xxxhdpi -> icon192
            Density.xxhdpi -> icon144
            Density.xhdpi -> icon96
            Density.hdpi -> icon72
            Density.mdpi -> icon48
            Density.ldpi -> icon48
        } ?: ""
    }

    fun toEntity() = Service(
        id = id,
        name = name.removeXMLSpecialSymbols(),
        icon = getIcon(),
        priority = priority
    )
}
