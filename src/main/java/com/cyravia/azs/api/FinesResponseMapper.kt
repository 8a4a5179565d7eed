/*
 * Converts each entry of a FinesResponse's fines list into a Fine entity, in order; status and
 * errorText are not checked here.
 */
package com.cyravia.azs.api

import com.cyravia.azs.api.models.fines.FinesResponse
import com.cyravia.azs.entities.fines.Fine
import io.reactivex.functions.Function

object FinesResponseMapper : Function<FinesResponse, List<Fine>> {
    override fun apply(it: FinesResponse): List<Fine> = it.fines.map { it.toEntity() }
}
