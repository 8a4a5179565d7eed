/*
 * Holds the error code and message the payment API returns, read by Gson and wrapped by
 * SberbankError.
 */
package ru.lannevel.azsgo.data.api.payment.responses

import com.google.gson.annotations.SerializedName

data class SberbankApiError(

    @SerializedName("errorCode")
    val errorCode: Int,

    @SerializedName("errorMessage")
    val errorMessage: String
)
