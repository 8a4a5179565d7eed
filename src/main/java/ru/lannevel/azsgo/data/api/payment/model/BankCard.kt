/*
 * Holds one saved card binding as read from JSON by Gson, plus a shared all-empty placeholder
 * instance.
 */
package ru.lannevel.azsgo.data.api.payment.model

import com.google.gson.annotations.SerializedName

data class BankCard(
    @SerializedName("expiryDate") var expiryDate: String,
    @SerializedName("maskedPan") var numberMasked: String,
    @SerializedName("bindingId") var bindingId: String
) {

    /**
     * No-argument constructor that sets every field to an empty string.
     */
    constructor() : this("", "", "")

    companion object {
        // One shared instance whose fields are var, so changing it changes every use.
        val STUB = BankCard()
    }
}
