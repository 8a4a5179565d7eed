/*
 * Holds one payment-history record whose equality and hash rest on id alone, so two records with
 * the same id match whatever their other fields hold. Its natural ordering puts later dates first.
 */
package com.cyravia.azs.entities.fines

class FineHistory(
        val id: Long,
        val date: Long,
        val orderId: Long,
        val payer: String,
        val fineId: Long,
        val docNumber: String,
        val docType: Int,
        val uin: String,
        val orderDate: Long,
        val description: String,
        val amount: Int,
        val commission: Double,
        val fullAmount: Int,
        val info: String,
        val withSale: Boolean,
        val receipt: String,
        val paymentOrder: String) :
        Comparable<FineHistory> {

    override fun equals(other: Any?): Boolean {
        other ?: return false
        // Any other type gives false, and the elvis return lets other be read as a FineHistory
        // below.
        other as? FineHistory ?: return false
        return id == other.id
    }

    override fun hashCode() = id.hashCode()
    /**
     * Negated so that a date of 200 sorts before a date of 100.
     */
    override fun compareTo(other: FineHistory): Int =
            -date.compareTo(other.date)
}
