/*
 * Holds the actions screen state as SingleEvent fields. It starts not loading, with empty lists
 * and an empty region name.
 */
package com.cyravia.azs.actions

import com.cyravia.azs.base.BaseState
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.entities.app.Action
import com.cyravia.azs.entities.app.ActionSlide

class ActionsState : BaseState() {
    val isLoading = SingleEvent(false)

    val actions = SingleEvent<List<Action>>(emptyList())
    val actionSlides = SingleEvent<List<ActionSlide>>(emptyList())

    val region = SingleEvent<String>("")
}
