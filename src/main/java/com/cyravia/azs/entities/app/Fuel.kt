/*
 * Fuel entries compare by priority alone, so sorting puts lower priority values first, for example
 * 1 before 3.
 */
package com.cyravia.azs.entities.app

data class Fuel(
    val id: Long,
    val name: String,
    val iconColor: String,
    val color: Int,
    val priority: Int
) : Comparable<Fuel> {
    override fun compareTo(other: Fuel): Int {
        return priority.compareTo(other.priority)
    }
}
