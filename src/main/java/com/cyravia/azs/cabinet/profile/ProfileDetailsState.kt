/*
 * Holds the profile screen's state as SingleEvent fields, each starting as an empty value or
 * false, which ProfileDetailsActivity reads in applyChanges.
 */
package com.cyravia.azs.cabinet.profile

import com.cyravia.azs.base.BaseState
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.cabinet.model.UserSettings

class ProfileDetailsState: BaseState() {

    val userSettings = SingleEvent(UserSettings())
    val isLoading = SingleEvent(false)
    val errorText = SingleEvent("")

    val isSignOutComplete = SingleEvent(false)

    val openOnlineFuel = SingleEvent(false)

    val azsGoEnabled = SingleEvent(false)
}
