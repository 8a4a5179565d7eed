/*
 * Gson-mapped transport model of a gas station, with each property bound to its JSON key by
 * @SerializedName. The no-argument constructor fills placeholder values, and STUB shares one such
 * instance.
 */
package ru.lannevel.azsgo.data.api.transport.model

import com.google.gson.annotations.SerializedName

data class GasStation(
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
    val number: Int,
    @SerializedName("availableFuels")
    val availableFuels: List<FuelType>,
    @SerializedName("type")
    val type: String,
    @SerializedName("emisId")
    val emisId: String
) {
    /**
     * Placeholders are -1 for id and number, 0.0 for both coordinates, empty strings, an empty
     * fuel list and type "REGULAR", so a stub can still be told apart from real data by its id.
     */
    constructor() : this(
        "",
        "",
        "",
        -1,
        0.0,
        0.0,
        "",
        -1,
        listOf(),
        "REGULAR",
        ""
    )

    companion object {
        val STUB = GasStation()
    }
}
