/*
 * Payment reply read by Gson; orderId and formUrl never return null, giving an empty string when
 * the field was absent.
 */
package ru.lannevel.azsgo.repositories.payment.model

import com.google.gson.annotations.SerializedName

data class SberbankResponse(@SerializedName("orderId") private val id: String?,
                            @SerializedName("formUrl") private val url: String?,
                            @SerializedName("errorCode") val errorCode: String?) {
    val orderId: String
        get() = id ?: ""

    val formUrl: String
        get() = url ?: ""
}
