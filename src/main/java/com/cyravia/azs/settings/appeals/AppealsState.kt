/*
 * Holds the screen's appeals, loading flag and error as SingleEvent values, initially empty, false
 * and 0.
 */
package com.cyravia.azs.settings.appeals

import com.cyravia.azs.base.BaseState
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.entities.app.Appeal

class AppealsState : BaseState() {
    val appeals = SingleEvent<List<Appeal>>(emptyList())
    val isLoading = SingleEvent(false)
    val error = SingleEvent(0)
}
