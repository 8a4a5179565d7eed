/*
 * Keeps the currently selected fine and fine history in one app-wide singleton instance so that
 * separate screens can share them.
 */
package com.cyravia.azs.partners.fines

import com.cyravia.azs.entities.fines.Fine
import com.cyravia.azs.entities.fines.FineHistory

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StateHelper @Inject constructor() {
    var fine: Fine? = null
    var fineHistory: FineHistory? = null
}
