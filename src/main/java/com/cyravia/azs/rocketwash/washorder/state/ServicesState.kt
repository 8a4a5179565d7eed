/*
 * Services-step state whose derived lists are computed once at construction, while overallPrice is
 * passed in rather than summed from picked.
 */
package com.cyravia.azs.rocketwash.washorder.state

import com.cyravia.azs.rocketwash.api.models.WashService
import com.cyravia.azs.rocketwash.api.models.WashServiceGroup

import java.math.BigDecimal

data class ServicesState(
    override val isLoading: Boolean,
    val services: List<WashServiceGroup>,
    val pickedIds: Set<String>,
    val overallPrice: BigDecimal
) : LoadableState {
    /**
     * Flattens every group's services into one list, keeping group order.
     */
    val actualServices: List<WashService> = services.flatMap { it.services }
    /**
     * Picked IDs with no loaded service are dropped here, so picked can be shorter than pickedIds.
     */
    val picked: List<WashService> = actualServices.filter { pickedIds.contains(it.id) }
    /**
     * Stays false until at least one loaded service is picked.
     */
    val isNextEnabled = picked.isNotEmpty()
}
