/*
 * Holds the card section of a card-info reply, mapping snake_case JSON keys through
 * SerializedName.
 */
package com.cyravia.azs.api.models.cardinfo

import com.google.gson.annotations.SerializedName

class CardDetails(
    @SerializedName("is_active")
    var isActive: Boolean,
    @SerializedName("is_cobrand")
    val isCobrand: Boolean,
    @SerializedName("is_virtual")
    val isVirtual: Boolean,
    @SerializedName("card_number")
    val cardNumber: String,
    @SerializedName("card_status")
    val cardStatus: CardStatus,
    @SerializedName("card_balance")
    val cardBalance: Double,
    @SerializedName("amount_current_month")
    val amountCurrentMonth: Double,
    @SerializedName("last_transaction_date")
    val lastTransactionDate: Long
) {

    /**
     * cardStatus is printed through its own toString. CardStatus defines none, so it shows up in
     * the default object form.
     */
    override fun toString(): String {
        return "CardDetails(isActive=$isActive, isCobrand=$isCobrand, isVirtual=$isVirtual, cardNumber='$cardNumber', cardStatus=$cardStatus, cardBalance=$cardBalance, amountCurrentMonth=$amountCurrentMonth, lastTransactionDate=$lastTransactionDate)"
    }
}
