/*
 * Keeps the entered name and login as single events; apply copies a FineUser in, toFineUser builds
 * one back, and upToDate flags both for showing again.
 */
package com.cyravia.azs.partners.fines

import com.cyravia.azs.base.SingleEvent

class FineUserState {
    val login = SingleEvent("")
    val name = SingleEvent("")

    fun toFineUser(type: Int) = FineUser(name = name.checkValue(), login = login.checkValue(), type = type)

    fun apply(user: FineUser) {
        login.value = user.login
        name.value = user.name
    }

    fun upToDate() {
        login.needToShow = true
        name.needToShow = true
    }
}
