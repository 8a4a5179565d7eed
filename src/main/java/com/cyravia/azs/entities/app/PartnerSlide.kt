/*
 * Partner slide record ordered by ascending sort value, for example 2 before 5, whatever its
 * platform.
 */
package com.cyravia.azs.entities.app

class PartnerSlide(
    val id: Long,
    val name: String,
    val sort: Int,
    val image: String,
    val url: String,
    val platform: String
) : Comparable<PartnerSlide> {
    override fun compareTo(other: PartnerSlide): Int {
        return sort.compareTo(other.sort)
    }
}
