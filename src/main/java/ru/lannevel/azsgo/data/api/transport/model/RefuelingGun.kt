/*
 * Gson-mapped refueling gun, with its price as a Float and description read from the "descr" key.
 */
package ru.lannevel.azsgo.data.api.transport.model

import com.google.gson.annotations.SerializedName

data class RefuelingGun(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("descr")
    val description: String,
    @SerializedName("price")
    val price: Float,
    @SerializedName("code")
    val code: String
) {
    /**
     * Placeholder values are id -1, empty strings and a price of 0.
     */
    constructor() : this(
        -1,
        "",
        "",
        0f,
        ""
    )
}
