/*
 * Binds one gas station's JSON fields to properties through @SerializedName, including its
 * coordinates and numbers. Order embeds this type as its station, and STUB serves as the
 * placeholder.
 */
package ru.lannevel.azsgo.data.api.transport.model.order

import com.google.gson.annotations.SerializedName

data class OrderGasStation(
    @SerializedName("address")
    val address: String,
    @SerializedName("guid")
    val guid: String,
    @SerializedName("hash")
    val hash: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("number")
    val number: Int
) {
    /**
     * Placeholder values are id and number -1, coordinates 0.0 and empty strings.
     */
    constructor() : this(
        "",
        "",
        "",
        -1,
        0.0,
        0.0,
        "",
        -1
    )

    companion object {
        val STUB = OrderGasStation()
    }
}
