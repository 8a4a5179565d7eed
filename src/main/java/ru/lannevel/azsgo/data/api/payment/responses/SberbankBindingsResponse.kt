/*
 * Maps a payment API reply that lists saved card bindings, alongside its error code and message.
 */
package ru.lannevel.azsgo.data.api.payment.responses

import com.google.gson.annotations.SerializedName

import ru.lannevel.azsgo.data.api.payment.model.BankCard

/**
 * A plain class, so unlike the others it has no generated equals, toString or copy.
 */
class SberbankBindingsResponse(

    @SerializedName("errorCode")
    val errorCode: Int,

    @SerializedName("errorMessage")
    val errorMessage: String,

    @SerializedName("bindings")
    val bindings: List<BankCard>
)
