/*
 * Holds one card transaction as Gson reads it, with JSON keys mapped through SerializedName, and
 * turns it into the app's Transaction entity. toEntity parses the text amounts into doubles and
 * swaps each null string for an empty one.
 */
package com.cyravia.azs.api.models.cardinfo

import com.google.gson.annotations.SerializedName
import com.cyravia.azs.entities.app.Transaction

data class TransactionResponse(
    val id: String,
    @SerializedName("good") val goodName: String?,
    @SerializedName("card") val cardNumber: String,
    val count: Double,
    private val price: String?,
    private val sum: String?,
    private val bonus: String?,
    @SerializedName("time_dt") val time: String?,
    @SerializedName("dt") val dateString: String?,
    val date: Long = 0L,
    @SerializedName("name") val azsName: String?,
    val type: Int,
    val evaluate: Int = 0,
    val transaction: String?,
    @SerializedName("transaction_type") val transactionType: Int,
    val gasstation: String?
) {
    // Unparseable or missing amounts count as zero
    private fun getSumDouble(): Double {
        return try {
            (sum ?: "").toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    private fun getPriceDouble(): Double {
        return try {
            (price ?: "").toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    private fun getBonusDouble(): Double {
        return try {
            (bonus ?: "").toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * Arguments are positional, so their order must match the Transaction constructor; time and
     * dateString come after gasstation, not in this class's declaration order.
     */
    fun toEntity() = Transaction(
        id,
        goodName ?: "",
        cardNumber,
        count,
        getPriceDouble(),
        getSumDouble(),
        getBonusDouble(),
        date,
        azsName ?: "",
        type,
        evaluate,
        transaction ?: "",
        gasstation ?: "",
        time ?: "",
        dateString ?: "",
        transactionType
    )
}
