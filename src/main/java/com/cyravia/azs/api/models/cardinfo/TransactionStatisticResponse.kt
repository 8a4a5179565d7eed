/*
 * Per-month sum and bonus totals, read by Gson from same-named JSON keys.
 */
package com.cyravia.azs.api.models.cardinfo

import com.google.gson.annotations.SerializedName

class TransactionStatisticResponse(

    @SerializedName("month") val month: String,
    @SerializedName("sum") val sum: Double,
    @SerializedName("bonus") val bonus: Double
)
