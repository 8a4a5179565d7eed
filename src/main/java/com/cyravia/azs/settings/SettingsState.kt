/*
 * Holds the settings screen's render state as SingleEvent fields, each starting empty or false
 * until the view model sets it.
 */
package com.cyravia.azs.settings

import com.cyravia.azs.base.BaseState
import com.cyravia.azs.base.SingleEvent

class SettingsState : BaseState() {
    val startScreen = SingleEvent("")
    val region = SingleEvent("")
    val connectionError = SingleEvent(false)
    val isAuthorized = SingleEvent(false)
    val showAppealsDot = SingleEvent(false)
}
