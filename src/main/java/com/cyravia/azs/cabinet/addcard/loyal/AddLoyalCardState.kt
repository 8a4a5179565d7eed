/*
 * Holds the add-card screen's state. Most fields are SingleEvent values the fragment reacts to
 * only when marked for showing. cardNumber is a plain string the fragment overwrites on each edit
 * and reads back when its view is created.
 */
package com.cyravia.azs.cabinet.addcard.loyal

import com.cyravia.azs.base.BaseState
import com.cyravia.azs.base.SingleEvent

class AddLoyalCardState : BaseState() {

    var phoneNumber: String = " ..."

    val errorText = SingleEvent("")
    val isLoading = SingleEvent(false)
    val pageTitle = SingleEvent(0)
    val fragmentToOpen = SingleEvent(Router.Key.ADD_LOYAL_CARD)
    val smsTimeLeft = SingleEvent(0)

    var cardNumber: String = ""

    val addCardSuccess = SingleEvent(false)
    val serverError = SingleEvent(false)
    val connectionError = SingleEvent(false)
    val cardPhone: SingleEvent<String> = SingleEvent("")
}
