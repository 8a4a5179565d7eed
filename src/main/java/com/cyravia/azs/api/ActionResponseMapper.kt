/*
 * Converts a single ActionResponse into an Action entity through toEntity, as an Rx Function that
 * fits a map step.
 */
package com.cyravia.azs.api

import com.cyravia.azs.api.models.actions.ActionResponse
import com.cyravia.azs.entities.app.Action
import io.reactivex.functions.Function

object ActionResponseMapper : Function<ActionResponse, Action> {
    override fun apply(it: ActionResponse): Action = it.toEntity()
}
