/*
 * Converts a list of ActionResponse into Action entities one by one, keeping order and size; an
 * empty list yields an empty list.
 */
package com.cyravia.azs.api

import com.cyravia.azs.api.models.actions.ActionResponse
import com.cyravia.azs.entities.app.Action
import io.reactivex.functions.Function

object ActionsResponseMapper : Function<List<ActionResponse>, List<Action>> {
    override fun apply(it: List<ActionResponse>): List<Action> = it.map { it.toEntity() }
}
