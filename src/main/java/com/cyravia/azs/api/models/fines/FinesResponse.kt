/*
 * Holds the reply to a fines query: a status, a list of FineResponse items, a count, and nullable
 * error text and code.
 */
package com.cyravia.azs.api.models.fines

import com.google.gson.annotations.SerializedName

data class FinesResponse(
    val status: String,
    val fines: List<FineResponse>,
    val count: Int,
    @SerializedName("error_text") val errorText: String? = null,
    @SerializedName("error_code") val errorCode: Int? = null
)
