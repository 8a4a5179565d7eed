/*
 * Gson-mapped user profile whose properties are nullable and mutable, so they can be absent from
 * JSON or edited in place; wayCard reads the "loyaltyCardNum" key and tankVolume reads "tank".
 */
package ru.lannevel.azsgo.data.api.transport.model

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("email")
    var email: String?,
    @SerializedName("fuel")
    var fuel: FuelType?,
    @SerializedName("loyaltyCardNum")
    var wayCard: String?,
    @SerializedName("fullTank")
    var fullTank: Boolean?,
    @SerializedName("pastOrder")
    var pastOrder: Boolean?,
    @SerializedName("phone")
    var phone: Long?,
    @SerializedName("tank")
    var tankVolume: Int?
) {

    /**
     * The defaults are all non-null: empty strings, FuelType.STUB, false for both flags and zero
     * for phone and tank.
     */
    constructor() : this("", FuelType.STUB, "", false, false, 0L, 0)

    companion object {
        val STUB = Profile()
    }

}
