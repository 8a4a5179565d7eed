/*
 * Holds the detail screen's appeal as a one-time event, starting from an empty placeholder appeal.
 */
package com.cyravia.azs.settings.appeals.appeal

import com.cyravia.azs.base.BaseState
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.entities.app.Appeal

class AppealState : BaseState() {

    val appeal: SingleEvent<Appeal> = SingleEvent(Appeal("", 0L, 0L, 0, "", "", "", "", "", 0))

}
