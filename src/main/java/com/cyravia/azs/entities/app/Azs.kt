/*
 * Describes one station with its location, fuel and service ids and prices. The fuels and services
 * lists stay empty until resolveFuels and resolveServices receive full catalogue lists, while the
 * filter checks use the raw id sets.
 */
package com.cyravia.azs.entities.app

import android.util.SparseArray
import com.google.android.gms.maps.model.LatLng

data class Azs(
        val id: Long,
        val name: String,
        val latitude: Double,
        val longitude: Double,
        val fuelsIds: Set<String>,
        val servicesIds: Set<String>,
        val identifier: String,
        val region: String,
        val address: String,
        val rate: Double,
        val prices: SparseArray<String>,
        val pricetime: Long,
        val auto: Boolean,
        val currency: String,
        val opti: Boolean,
        val azsId: String
) : Comparable<Azs> {

    val point = LatLng(latitude, longitude)
    var fuels: List<Fuel> = emptyList()
        private set
    var services: List<Service>? = emptyList()
        private set

    override fun compareTo(other: Azs): Int = name.compareTo(other.name)

    fun resolveFuels(fuels: List<Fuel>) {
        // Each catalogue item's id is turned into a string before the lookup, so a Fuel with id 3
        // matches "3" in fuelsIds.
        this.fuels = fuels.filter {
            fuelsIds.contains(it.id.toString())
        }
    }

    fun resolveServices(services: List<Service>) {
        this.services = services.filter {
            servicesIds.contains(it.id.toString())
        }
    }

    /**
     * An empty filter accepts every station; otherwise every requested id must be present.
     */
    fun isFuelFiltered(filter: Set<String>): Boolean =
            if (filter.isEmpty()) true else fuelsIds.containsAll(filter)

    fun isServiceFiltered(filter: Set<String>): Boolean =
            if (filter.isEmpty()) true else servicesIds.containsAll(filter)
}
