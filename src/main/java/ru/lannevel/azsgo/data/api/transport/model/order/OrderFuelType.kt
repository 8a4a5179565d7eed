/*
 * Maps one fuel entry from the JSON keys id, descr, name and code, and keeps a STUB placeholder.
 */
package ru.lannevel.azsgo.data.api.transport.model.order

import com.google.gson.annotations.SerializedName

data class OrderFuelType (
    @SerializedName("id")
    val id: Int,
    @SerializedName("descr")
    val description: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String) {


    /**
     * The placeholder uses id -2, the name "Пустое" and empty strings.
     */
    constructor() : this(-2, "", "Пустое", "")

    companion object {
        val STUB = OrderFuelType()
    }
}
