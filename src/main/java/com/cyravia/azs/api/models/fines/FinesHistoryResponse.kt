/*
 * Holds a page of payment history records with count, total, offset and quantity fields, plus
 * nullable error text and code.
 */
package com.cyravia.azs.api.models.fines

import com.google.gson.annotations.SerializedName

data class FinesHistoryResponse(
    val status: String,
    val payments: List<FineHistoryResponse>,
    val count: Int,
    val total: Int,
    val offset: Int,
    val quantity: Int,
    @SerializedName("error_text") val errorText: String? = null,
    @SerializedName("error_code") val errorCode: Int? = null
)
