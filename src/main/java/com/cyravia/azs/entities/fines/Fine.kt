/*
 * Holds one fine's data as read-only properties, and its natural ordering sorts fines by orderDate
 * with the newest first.
 */
package com.cyravia.azs.entities.fines

class Fine(
        val id: Long,
        val uin: String,
        val orderDate: Long,
        val fineDate: Long,
        val payBeforeDate: Long,
        val koap: String,
        val description: String,
        val commission: Double,
        val amount: Int,
        val division: String,
        val location: String,
        val saleDate: Long,
        val isSaleNow: Boolean,
        val paymentUrl: String
) : Comparable<Fine> {
    /**
     * The sign is flipped so that sorting puts an orderDate of 200 ahead of one of 100.
     */
    override fun compareTo(other: Fine): Int =
        -orderDate.compareTo(other.orderDate)
}
