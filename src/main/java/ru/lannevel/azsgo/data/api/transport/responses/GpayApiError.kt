/*
 * Gson maps an error response body onto five nullable strings, so any field missing from the JSON
 * is left null instead of breaking parsing.
 */
package ru.lannevel.azsgo.data.api.transport.responses

import com.google.gson.annotations.SerializedName

data class GpayApiError(
        @SerializedName("errorCode") val errorCode: String?,
        @SerializedName("errorMessage") val errorMessage: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("actionCode") val actionCode: String?,
        @SerializedName("actionCodeDescription") val actionCodeDescription: String?
)
