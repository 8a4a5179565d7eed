/*
 * Describes a service with an icon; services sort by priority, lower values first.
 */
package com.cyravia.azs.entities.app

data class Service(val id: Long, val name: String, var icon: String, var priority: Int) : Comparable<Service> {

    override fun compareTo(other: Service): Int {
        return this.priority.compareTo(other.priority)
    }
}
