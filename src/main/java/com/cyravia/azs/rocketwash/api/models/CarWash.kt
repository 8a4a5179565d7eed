/*
 * A serializable car wash record with contact details, coordinates and distance; timePeriods may
 * be null.
 */
package com.cyravia.azs.rocketwash.api.models

import java.io.Serializable

data class CarWash(
    val id: String,
    val organizationId: String,
    val address: String,
    val phone: String,
    val email: String,
    val isActive: Boolean,
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val distance: Double,
    val timePeriods: List<TimePeriod>?
) : Serializable {

    /**
     * Equality checks only id and organizationId, so two washes that differ only in distance or
     * address are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CarWash

        if (id != other.id) return false
        if (organizationId != other.organizationId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // The hash uses the same two fields as equals, so equal washes always get equal hashes.
        result = 31 * result + organizationId.hashCode()
        return result
    }
}
