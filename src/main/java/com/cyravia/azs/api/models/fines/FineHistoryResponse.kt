/*
 * Maps one fine payment history record, as parsed by Gson, to the FineHistory entity. The
 * SerializedName annotations bind the snake_case JSON keys to camelCase properties. toEntity then
 * turns the nullable strings into empty ones and the integer withSale flag into a Boolean.
 */
package com.cyravia.azs.api.models.fines

import com.google.gson.annotations.SerializedName
import com.cyravia.azs.entities.fines.FineHistory

data class FineHistoryResponse(
    val id: Long,
    val date: Long,
    @SerializedName("order_id") val orderId: Long,
    val payer: String,
    @SerializedName("fine_id") val fineId: Long,
    @SerializedName("doc_number") val docNumber: String,
    @SerializedName("doc_type") val docType: Int,
    val uin: String,
    @SerializedName("order_date") val orderDate: Long,
    val description: String?,
    val amount: Int,
    val commission: Double,
    @SerializedName("full_amount") val fullAmount: Int,
    val info: String?,
    @SerializedName("with_sale") val withSale: Int,
    val receipt: String?,
    @SerializedName("payment_order") val paymentOrder: String?
) {
    /**
     * Builds a FineHistory that copies every field and replaces null text with empty strings.
     * withSale is true only for the value 1, so 0 or 2 both give false.
     */
    fun toEntity(): FineHistory {
        return FineHistory(
            id = id,
            date = date,
            orderId = orderId,
            payer = payer,
            fineId = fineId,
            docNumber = docNumber,
            docType = docType,
            uin = uin,
            orderDate = orderDate,
            description = description.orEmpty(),
            amount = amount,
            commission = commission,
            fullAmount = fullAmount,
            info = info.orEmpty(),
            withSale = withSale == 1,
            receipt = receipt.orEmpty(),
            paymentOrder = paymentOrder.orEmpty()
        )
    }
}
