/*
 * Drives the sign-in and profile screens: each public handler changes the shared ProfileState
 * through the update helper, which notifies observers, and starts interactor work through execute.
 * Entering a phone number asks the server for the next step, which handleAction maps to the
 * password or SMS screen; a password or SMS code then yields a session that sets openProfileCards.
 * Opening the cabinet fires several independent requests that write the same name, avatar and card
 * fields, so the value from whichever answer arrives last is what remains. Failures routed to
 * handleError clear isLoading and may sign the user out.
 */
package com.cyravia.azs.cabinet.authorization

import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.base.BaseLiveData
import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.cabinet.interactor.AddCardInteractor
import com.cyravia.azs.cabinet.interactor.AuthException
import com.cyravia.azs.cabinet.interactor.AuthInteractor
import com.cyravia.azs.cabinet.interactor.ProfileInteractor
import com.cyravia.azs.cabinet.interactor.ServerException
import com.cyravia.azs.cabinet.interactor.SessionExpiredException
import com.cyravia.azs.cabinet.model.ProfileCards
import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.core.utils.isLollipop
import com.cyravia.azs.services.analytics.AnalyticsEvent

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.EmptyDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ProfileViewModel @Inject constructor(
        private val authInteractor: AuthInteractor,
        internal val profileInteractor: ProfileInteractor,
        private val addCardInteractor: AddCardInteractor)
    : BaseViewModel<ProfileState>(ProfileState()) {

    /**
     * Holds the running SMS countdown so startTimer can cancel it before starting another; the
     * empty disposable makes the first dispose() a no-op.
     */
    private var smsTimeDisposable: Disposable = EmptyDisposable.INSTANCE

    // Applies the changes to the current state and then notifies observers
    private inline fun BaseLiveData<ProfileState>.update(block: ProfileState.() -> Unit) {
        // All field changes in one block reach observers through a single notification.
        value.block()
        notifyObservers()
    }

    fun onMainCardOpen() {
        data.update {
            isAuthorized.value = authInteractor.checkIsAuthorized()
        }
    }

    fun onPhoneNumberOpen() {
        data.update {
            pageTitle.value = R.string.profile_auth_title
        }
    }

    fun onPhoneNumberEnter() {
        // Loading stays on until handleAction or handleError clears it.
        data.update { isLoading.value = true }
        execute(
                authInteractor.authByPhoneNumber(data.value.phoneNumber),
                ::handleAction,
                ::handleError
        )
    }

    fun onPasswordOpen() {
        data.update {
            pageTitle.value = R.string.profile_password_title
        }
    }

    fun onPasswordEnter(password: String) {
        data.update { isLoading.value = true }
        execute(
                authInteractor.getSessionByPassword(data.value.phoneNumber, password),
                ::handleSuccessAuth,
                ::handleError
        )
    }

    fun onSmsEnterClick() {
        // The SMS screen opens at once, without waiting for requestSms to answer.
        data.update { fragmentToOpen.value = Router.Key.SMS }
        SharedInstances.analytics.logEvent(AnalyticsEvent.AUTH_REQUEST_SMS)
        requestSms()
    }

    fun onSmsOpen() {
        data.update { pageTitle.value = R.string.profile_sms_title }
        startTimer()
    }

    fun onResendSms() {
        startTimer()
        SharedInstances.analytics.logEvent(AnalyticsEvent.AUTH_REPEAT_SMS)
        requestSms()
    }

    /**
     * Only failures are handled; a successful request changes no state.
     */
    private fun requestSms() {
        execute(
                authInteractor.requestSmsAuth(data.value.phoneNumber),
                onError = ::handleError
        )
    }

    private fun startTimer() {
        // Cancelling first keeps a resend from running two countdowns that both write smsTimeLeft.
        smsTimeDisposable.dispose()
        // With 120 this is 121, so intervalRange emits 0 to 120 starting immediately, and the map
        // turns them into 120 down to 0, one per second.
        val seconds = INITIAL_SMS_SECONDS + 1
        execute(
                Observable
                        .intervalRange(0L, seconds.toLong(), 0, 1, TimeUnit.SECONDS)
                        .map { seconds - 1 - it },
                { data.update { smsTimeLeft.value = it.toInt() } },
                onSubscribe = { smsTimeDisposable = it }
        )
    }

    fun onSmsEnter(sms: String) {
        data.update { isLoading.value = true }
        execute(
                authInteractor.getSessionBySms(data.value.phoneNumber, sms),
                ::handleSuccessAuth,
                ::handleError
        )
    }

    fun onProfileCardsOpen(needSendDeviceInfo: Boolean = false) {
        data.update { isLoading.value = true }
        // A failed avatar load falls back to an empty link instead of reporting an error.
        execute(profileInteractor.getAvatar(), { data.update { avatarLink.value = it } },
                { data.update { avatarLink.value = "" } })
        // Name and card failures have no handler here; getNewProfileCards below reports errors
        // through handleError.
        execute(profileInteractor.getName(), { data.update { userName.value = it } })
        execute(profileInteractor.getCards(), { data.update { cards.value = it } })
        execute(
                profileInteractor.getNewProfileCards(needSendDeviceInfo),
                {
                    handleProfileCards(it)
                    // Runs only after the new cards arrive, because it needs their count.
                    execute(
                            profileInteractor.checkIfNeedShowAddCardOnLogin(it.cards.size),
                            { needShow -> if (needShow) data.update { isAddingCard.value = true } })
                },
                onError = ::handleError
        )
        SharedInstances.analytics.logEvent(AnalyticsEvent.OPEN_CABINET)
    }

    fun onProfileCardsRefresh() {
        data.update { isLoading.value = true }
        execute(
                profileInteractor.getNewProfileCards(),
                ::handleProfileCards,
                onError = ::handleError
        )
    }

    fun onAddCardClick() {
        execute(
                addCardInteractor.getIsVirtualCardEnabled(),
                {
                    data.update {
                        // The virtual card flow is used only when it is enabled and isLollipop()
                        // is true; otherwise the loyal card flow opens.
                        if (it && isLollipop()) {
                            isAddingCard.value = true
                        } else {
                            addLoyalCard.value = true
                        }
                    }
                })
    }

    fun onCardClick(cardNumber: String) {
        execute(
                authInteractor.saveOpenedCardNumber(cardNumber),
                { data.update { openCardDetails.value = true } }
        )
    }

    /**
     * Overwrites cards, name and avatar, which the separate requests in onProfileCardsOpen may
     * also have set.
     */
    internal fun handleProfileCards(profileCards: ProfileCards) = data.update {
        isLoading.value = false
        cards.value = profileCards.cards
        userName.value = profileCards.settings.name
        avatarLink.value = profileCards.settings.avatar
    }

    private fun handleSuccessAuth(session: String) = data.update {
        openProfileCards.value = true
        isLoading.value = false
    }

    fun onSignOut() {
        data.update {
            isAuthorized.value = false
        }
    }

    fun onAddCardOpen() {
        data.update { pageTitle.value = R.string.profile_add_card_title }
        SharedInstances.analytics.logEvent(AnalyticsEvent.ADD_CARD_OPEN)
    }

    fun onAddCardSuccess() {
        data.update { isAddingCard.value = false }
    }

    private fun handleAction(action: String) = data.update {
        isLoading.value = false
        // Any other action string only clears loading and leaves the current screen unchanged.
        when (action) {
            "enterPassword" -> fragmentToOpen.value = Router.Key.PASSWORD
            "enterVerificationCode" -> fragmentToOpen.value = Router.Key.SMS
        }
    }

    private fun handleError(e: Throwable) = data.update {
        isLoading.value = false
        // These checks are independent, so a single error can set several fields.
        if (e is AuthException) errorText.value = e.message.toString()
        if (e.isConnectionError()) connectionError.value = true
        if (e is SessionExpiredException) {
            // onSignOut notifies observers from inside this block; handleError's own notification
            // follows when the block ends.
            onSignOut()
            // Clears stored user settings; the completion needs no state change.
            execute(
                    profileInteractor.deleteUserSettings(),
                    onComplete = {})
        }
        if (e is ServerException) {
            serverError.value = e.message.toString()
        }
    }

    companion object {
        /**
         * Countdown length in seconds; startTimer adds one so that both 120 and 0 are shown.
         */
        private const val INITIAL_SMS_SECONDS = 120
    }
}


//запрос и обработка смс, получение сесии
