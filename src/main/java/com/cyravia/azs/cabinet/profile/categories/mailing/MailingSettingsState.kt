/*
 * Holds the mailing screen's state: the loaded UserSettings and the error text, each a SingleEvent
 * that the activity applies only when needToShow is set.
 */
package com.cyravia.azs.cabinet.profile.categories.mailing

import com.cyravia.azs.base.BaseState
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.cabinet.model.UserSettings

class MailingSettingsState : BaseState() {
    val userSettings = SingleEvent(UserSettings())
    val errorText = SingleEvent("")
}
