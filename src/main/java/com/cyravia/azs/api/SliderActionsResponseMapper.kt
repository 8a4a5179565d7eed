/*
 * Converts slider action responses into ActionSlide entities, one for each response, keeping their
 * order.
 */
package com.cyravia.azs.api

import com.cyravia.azs.api.models.actions.SliderActionResponse
import com.cyravia.azs.entities.app.ActionSlide

import io.reactivex.functions.Function

object SliderActionsResponseMapper : Function<List<SliderActionResponse>, List<ActionSlide>> {

    override fun apply(response: List<SliderActionResponse>): List<ActionSlide> {
        return response.map { it.toEntity() }
    }

}
