/*
 * Holds one read-only slide's display fields and flags, ordered like Action by descending sort.
 */
package com.cyravia.azs.entities.app

data class ActionSlide(
        val id: Long,
        val name: String,
        val sort: Int,
        val detailPageUrl: String,
        val previewPicture: String,
        val needHash: Boolean,
        val needCard: Boolean,
        val partnerId: Int) : Comparable<ActionSlide> {
    /**
     * A slide with sort 3 sorts before one with sort 1.
     */
    override fun compareTo(other: ActionSlide) = -sort.compareTo(other.sort)
}
