/*
 * Holds the single state that ProfileViewModel shares with the authorization fragments. Every
 * field except phoneNumber is a SingleEvent that applyChanges reads through needToShow.
 */
package com.cyravia.azs.cabinet.authorization

import com.cyravia.azs.base.BaseState
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.entities.app.Card

/**
 * структура данных для состояния вьюмодели страниы с информацией профиля пользователя
 */
class ProfileState : BaseState() {
    val isAuthorized = SingleEvent(false)
    /**
     * A plain var written directly by PhoneNumberFragment. Its default is the placeholder that
     * fragment clears on focus.
     */
    var phoneNumber = " ..."
    val errorText = SingleEvent("")
    val isLoading = SingleEvent(false)
    val pageTitle = SingleEvent(0)
    /**
     * Starts at PHONE_NUMBER, the key that Router resolves to PhoneNumberFragment.
     */
    val fragmentToOpen = SingleEvent(Router.Key.PHONE_NUMBER)
    val smsTimeLeft = SingleEvent(0)

    // появление вкладки Профиль
    val openProfileCards = SingleEvent(false)
    val cards = SingleEvent<List<Card>>(emptyList())
    val userName = SingleEvent("")
    val avatarLink = SingleEvent("")
    val isAddingCard = SingleEvent(false)
    val connectionError = SingleEvent(false)
    val addLoyalCard = SingleEvent(false)
    val openCardDetails = SingleEvent(false)
    val serverError = SingleEvent("")

}
