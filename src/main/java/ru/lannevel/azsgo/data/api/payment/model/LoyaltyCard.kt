/*
 * Carries a loyalty card's bonus balance, number, status and tier, mapped from JSON keys by Gson.
 */
package ru.lannevel.azsgo.data.api.payment.model

import com.google.gson.annotations.SerializedName

data class LoyaltyCard(
    @SerializedName("bonuses") val bonuses: Float,
    @SerializedName("cardNum") val number: String,
    @SerializedName("statusName") val status: String,
    @SerializedName("tierName") val tier: String
)
