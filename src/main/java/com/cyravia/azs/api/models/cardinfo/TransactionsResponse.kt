/*
 * Payload of the transactions call: a transaction list and monthly statistics, either possibly
 * null, on top of BaseResponse.
 */
package com.cyravia.azs.api.models.cardinfo

import com.google.gson.annotations.SerializedName
import com.cyravia.azs.api.models.BaseResponse

class TransactionsResponse (
    @SerializedName("transactions")val transactions: List<TransactionResponse>?,
    @SerializedName("statistics")val statistics: List<TransactionStatisticResponse>?
) : BaseResponse()
