package com.cyravia.azs.partners.fines

import com.cyravia.azs.base.SingleEvent

/**
 * One login slot: what the user typed, suggestions, and the confirmed actual user; logout resets
 * actual and the typed fields.
 */
class LoginState {
    val suggestions = SingleEvent<List<String>>(emptyList())
    val entered = FineUserState()

    val actual = SingleEvent(FineUser.EMPTY)

    val isEntered get() = isLoginValid(entered.login.checkValue())
    /**
     * True when the confirmed user has a non-empty login.
     */
    @get:JvmName("hasActual")
    val hasActual get() = actual.checkValue().login.isNotEmpty()

    fun logout() {
        actual.value = FineUser.EMPTY
        entered.login.value = ""
        entered.name.value = ""
    }

    companion object {
        /**
         * Checks length only: exactly 10 characters, whatever they are.
         */
        fun isLoginValid(login: String) = login.length == 10
    }
}
