/*
 * Converts one fine record from a fines reply into a Fine entity. Gson fills the properties
 * through the snake_case SerializedName keys. toEntity drops the record's id and photo, blanks the
 * nullable text and turns saleNow into a Boolean.
 */
package com.cyravia.azs.api.models.fines

import com.google.gson.annotations.SerializedName
import com.cyravia.azs.entities.fines.Fine

data class FineResponse(
    val id: Long,
    val uin: String,
    @SerializedName("order_date") val orderDate: Long,
    @SerializedName("fine_date") val fineDate: Long,
    @SerializedName("pay_before_date") val payBeforeDate: Long,
    val koap: String?,
    val description: String?,
    val commission: Double,
    val amount: Int,
    val division: String,
    val location: String?,
    @SerializedName("sale_date") val saleDate: Long,
    @SerializedName("sale_now") val saleNow: Long,
    val photo: Int,
    @SerializedName("payment_url") val paymentUrl: String
) {
    /**
     * The id is set to 0L rather than copied from the record. isSaleNow is true only when saleNow
     * equals 1L.
     */
    fun toEntity(): Fine {
        return Fine(
            id = 0L,
            uin = uin,
            orderDate = orderDate,
            fineDate = fineDate,
            payBeforeDate = payBeforeDate,
            koap = koap.orEmpty(),
            description = description.orEmpty(),
            commission = commission,
            amount = amount,
            division = division,
            location = location.orEmpty(),
            saleDate = saleDate,
            isSaleNow = saleNow == 1L,
            paymentUrl = paymentUrl
        )
    }
}
