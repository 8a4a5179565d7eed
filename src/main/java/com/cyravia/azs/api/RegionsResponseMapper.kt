/*
 * Converts region responses from the API into app Region entities, keeping their order.
 */
package com.cyravia.azs.api

import com.cyravia.azs.api.models.RegionResponse
import com.cyravia.azs.entities.app.Region

import io.reactivex.functions.Function

object RegionsResponseMapper : Function<List<RegionResponse>, List<Region>> {
    override fun apply(response: List<RegionResponse>): List<Region> {
        // An empty response gives an empty list.
        return response.map { it.toEntity() }
    }
}
