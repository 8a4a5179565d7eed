/*
 * Maps a list of AzsResponse to Azs entities element by element, preserving order; empty input
 * gives an empty list.
 */
package com.cyravia.azs.api

import com.cyravia.azs.api.models.AzsResponse
import com.cyravia.azs.entities.app.Azs
import io.reactivex.functions.Function

object AzsesResponseMapper : Function<List<AzsResponse>, List<Azs>> {
    override fun apply(it: List<AzsResponse>): List<Azs> = it.map { it.toEntity() }
}
