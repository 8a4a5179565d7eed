/*
 * Holds the personal-info screen's state. Most fields are SingleEvent wrappers that start empty,
 * false or as an empty map. Many values have a matching is…Loading flag that tracks their own
 * request.
 */
package com.cyravia.azs.cabinet.profile.categories.personal

import com.cyravia.azs.base.BaseState
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.cabinet.model.UserSettings

class PersonalInfoState : BaseState() {
    val userSettings = SingleEvent (UserSettings())
    val name = SingleEvent ("")
    val isNameLoading = SingleEvent (false)
    val email = SingleEvent ("")
    val isEmailLoading = SingleEvent (false)
    val tempEmail = SingleEvent ("")
    val bday = SingleEvent ("")
    val region = SingleEvent ("")
    val isPasswordSet = SingleEvent (false)
    val isPasswordLoading = SingleEvent (false)
    val sex = SingleEvent("")
    val age = SingleEvent("")
    val kids = SingleEvent("")
    val communication = SingleEvent("")
    val errorText = SingleEvent ("")
    val dialogErrorText = SingleEvent ("")
    val finishLoading = SingleEvent (false)
    val dataList = SingleEvent (mapOf<String, String>())

    val isSexLoading = SingleEvent (false)
    val isAgeLoading = SingleEvent (false)
    val isKidsLoading = SingleEvent (false)
    val isCommunicationLoading = SingleEvent (false)
    /**
     * Plain var rather than a SingleEvent, so assigning it is not wrapped like the other fields.
     */
    var isBdayEditable = false
    val isBdayLoading = SingleEvent (false)
    val isAvatarLoading = SingleEvent (false)
}
