/*
 * Maps a list of FuelResponse to Fuel entities one for one, keeping order; an empty list maps to
 * an empty list.
 */
package com.cyravia.azs.api

import com.cyravia.azs.api.models.FuelResponse
import com.cyravia.azs.entities.app.Fuel
import io.reactivex.functions.Function

object FuelsResponseMapper : Function<List<FuelResponse>, List<Fuel>> {
    override fun apply(it: List<FuelResponse>): List<Fuel> = it.map { it.toEntity() }
}
