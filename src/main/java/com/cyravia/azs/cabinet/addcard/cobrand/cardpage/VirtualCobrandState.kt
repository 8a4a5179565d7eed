/*
 * Holds one SingleEvent per screen element, each starting at false, an empty string or 0, so the
 * activity reacts only to values flagged for display.
 */
package com.cyravia.azs.cabinet.addcard.cobrand.cardpage

import com.cyravia.azs.base.BaseState
import com.cyravia.azs.base.SingleEvent

class VirtualCobrandState : BaseState() {
    val isLoading = SingleEvent(false)
    val showSms = SingleEvent(false)
    val url = SingleEvent("")
    val phoneNumber = SingleEvent("")
    val smsTimeLeft = SingleEvent(0)
    val pageTitle = SingleEvent(0)
    val errorText = SingleEvent(0)
    val serverError = SingleEvent(false)
}
