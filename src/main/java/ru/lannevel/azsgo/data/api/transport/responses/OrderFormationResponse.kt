/*
 * Gson maps an order response with amount, ids, volume and bonus figures; three properties are
 * renamed, so orderNum becomes number, quantity becomes volume and bonusWelcome becomes
 * welcomeBonus.
 */
package ru.lannevel.azsgo.data.api.transport.responses

import com.google.gson.annotations.SerializedName

data class OrderFormationResponse(
    @SerializedName("amount") val amount: Float,
    @SerializedName("orderId") val orderId: Int,
    @SerializedName("orderNum") val number: Int,
    @SerializedName("quantity") val volume: Float,
    @SerializedName("bonus") val bonus: Float,
    @SerializedName("bonusOrder") val bonusOrder: Float,
    @SerializedName("bonusWelcome") val welcomeBonus: Float
)
