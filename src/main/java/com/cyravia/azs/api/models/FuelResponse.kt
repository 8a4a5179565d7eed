/*
 * Gson fills FuelResponse from a fuel record in the API, and toEntity converts it into a Fuel
 * entity. The COLOR hex text is turned into an Android color int on the way.
 */
package com.cyravia.azs.api.models

import android.graphics.Color

import com.google.gson.annotations.SerializedName
import com.cyravia.azs.entities.app.Fuel
import com.cyravia.azs.utils.removeXMLSpecialSymbols

class FuelResponse(
    @SerializedName("ID") val id: Long,
    @SerializedName("NAME") val name: String,
    @SerializedName("ICON") val iconColor: String,
    @SerializedName("COLOR") private val color: String?,
    @SerializedName("PRIORITY") val priority: Int
) {
    /**
     * The "#" prefix lets "FF0000" parse as red. A null color gives TRANSPARENT, and malformed
     * text makes Color.parseColor throw IllegalArgumentException.
     */
    val parseColor: Int
        get() = color?.let { Color.parseColor("#$it") } ?: Color.TRANSPARENT

    fun toEntity() = Fuel(id, name.removeXMLSpecialSymbols(), iconColor, parseColor, priority)
}
