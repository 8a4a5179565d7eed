/*
 * Holds the screen's state: the fine history shown on the page, and the related fine wrapped as an
 * event, both starting from placeholder values.
 */
package com.cyravia.azs.partners.fines.finehistorydetails

import com.cyravia.azs.base.BaseState
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.entities.fines.Fine
import com.cyravia.azs.entities.fines.FineHistory

class FineHistoryState : BaseState() {
    var fineHistory = FineHistory(-1L, 0L, 0L, "", 0L, "", 0, "", 0L, "", 0, 0.0, 0, "", false, "", "")
    val fine = SingleEvent(Fine(-1L, "-1", 0L, 0L, 0L, "", "", 0.0, 0, "", "", 0L, false, ""))
}
