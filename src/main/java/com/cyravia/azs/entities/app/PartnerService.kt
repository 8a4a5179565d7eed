/*
 * Partner service entry ordered by its sort field; as a plain class it keeps reference equality.
 */
package com.cyravia.azs.entities.app

class PartnerService(
    val id: Long,
    val name: String,
    val description: String,
    val sort: Int,
    val icon: String,
    val url: String,
    val analytics: String,
    val badge: String,
    val badgeColor: String,
    val partnerId: Int
) : Comparable<PartnerService> {
    /**
     * Equal sort values give zero, so a stable sort keeps their input order.
     */
    override fun compareTo(other: PartnerService): Int {
        return sort.compareTo(other.sort)
    }
}
