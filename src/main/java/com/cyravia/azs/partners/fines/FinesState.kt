/*
 * Screen state for the fines flow: loading and refresh counters, the selected tab, one-shot events
 * the activity consumes, and three login slots, two STS and one DL. The derived getters and the
 * two user-list builders read the logins' actual values.
 */
package com.cyravia.azs.partners.fines

import com.cyravia.azs.R
import com.cyravia.azs.base.BaseState
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.entities.fines.Fine
import com.cyravia.azs.entities.fines.FineHistory

class FinesState : BaseState() {

    var isLoading = false
    var refreshCount = 0
        set(value) {
            // Clamps at zero; for example, setting -1 stores 0, so isRefreshing goes false instead
            // of staying true.
            field = if (value < 0) 0 else value
        }

    var selectedTab = 0

    val isLoginValid = SingleEvent(false)
    val showMessage = SingleEvent(Throwable())

    val signInComplete = SingleEvent(false)
    var showMoreSts = SingleEvent(false)

    var dlLogin = LoginState()
    var stsLogin = LoginState()
    var stsLogin2 = LoginState()

    val isSignOutOpen = SingleEvent(false)
    val currentFines = SingleEvent<List<Fine>>(emptyList())
    val finesHistory = SingleEvent<List<FineHistory>>(emptyList())

    val isHistoryError = SingleEvent(false)

    /**
     * True as soon as any of the three entered logins is exactly 10 characters.
     */
    val isProceedButtonEnabled: Boolean
        get() = stsLogin.isEntered || stsLogin2.isEntered || dlLogin.isEntered

    val isRefreshing: Boolean
        get() = refreshCount != 0

    /**
     * Filled STS users come first, then a string resource id prompt: add_first if no STS slot is
     * filled, add if one is, none if both are. The DL user comes last. With only dlLogin filled,
     * the result is [fines_sts_add_first, dlUser].
     */
    fun getUserList(): List<Any> {
        val users = mutableListOf<Any>()
        if (stsLogin.hasActual) users.add(stsLogin.actual.checkValue())
        if (stsLogin2.hasActual) users.add(stsLogin2.actual.checkValue())
        if (users.size < 1) users.add(R.string.fines_sts_add_first) else if (users.size < 2) users.add(R.string.fines_sts_add)
        if (dlLogin.hasActual) users.add(dlLogin.actual.checkValue())
        return users
    }

    /**
     * Same order as getUserList, but without the prompt entries.
     */
    fun getUsers(): List<FineUser> {
        val users = mutableListOf<FineUser>()
        if (stsLogin.hasActual) users.add(stsLogin.actual.checkValue())
        if (stsLogin2.hasActual) users.add(stsLogin2.actual.checkValue())
        if (dlLogin.hasActual) users.add(dlLogin.actual.checkValue())
        return users
    }
}
