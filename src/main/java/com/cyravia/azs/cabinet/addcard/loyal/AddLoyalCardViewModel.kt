/*
 * Runs the add-card flow: a card number goes to the interactor, and the action string it returns
 * routes the UI to a password screen, an SMS code screen, or success. Each handler changes fields
 * of the shared state in data.value and then calls data.notifyObservers so observers see the
 * change. Network calls go through execute with success and error callbacks. The SMS screen runs a
 * restartable 120-second countdown.
 */
package com.cyravia.azs.cabinet.addcard.loyal

import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.cabinet.interactor.AddCardInteractor
import com.cyravia.azs.cabinet.interactor.AuthException
import com.cyravia.azs.cabinet.interactor.ServerException
import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.services.analytics.AnalyticsEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.EmptyDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AddLoyalCardViewModel @Inject constructor(
    private val addCardInteractor: AddCardInteractor
) : BaseViewModel<AddLoyalCardState>(AddLoyalCardState()) {

    /**
     * Starts as an empty disposable so the first startTimer can dispose it without a null check;
     * onSubscribe then replaces it with the live countdown subscription.
     */
    private var smsTimeDisposable : Disposable = EmptyDisposable.INSTANCE


    fun onPasswordOpen() {
        data.value.pageTitle.value = R.string.profile_password_title
        data.notifyObservers()
    }

    fun onPasswordEnter(password : String) {
        data.value.isLoading.value = true
        data.notifyObservers()
        execute(
            addCardInteractor.addCardByPassword(data.value.cardNumber, password),
            { handleAction(it) },
            { handleError(it) }
        )
    }

    fun onSmsEnterClick() {
        data.value.fragmentToOpen.value = Router.Key.SMS
        data.notifyObservers()
        SharedInstances.analytics.logEvent(AnalyticsEvent.AUTH_REQUEST_SMS)
        requestSms()
    }

    fun onSmsOpen() {
        data.value.pageTitle.value = R.string.profile_sms_title
        data.notifyObservers()
        // The countdown starts when the SMS screen opens, not when the SMS is requested, so a
        // request made from onSmsEnterClick is timed from the screen's appearance.
        startTimer()
    }
    fun onResendSms() {
        startTimer()
        SharedInstances.analytics.logEvent(AnalyticsEvent.AUTH_REPEAT_SMS)
        requestSms()
    }

    private fun requestSms() {
        execute(
            addCardInteractor.requestSms(data.value.cardNumber),
            {
                data.value.cardPhone.value = it
                data.notifyObservers()
            },
            { handleError(it) }
        )
    }

    // Counts down the seconds left until the SMS can be requested again
    private fun startTimer() {
        // Disposing first stops a resend from leaving two countdowns writing smsTimeLeft at once.
        smsTimeDisposable.dispose()
        // intervalRange emits INITIAL_SMS_SECONDS+1 values, 0 through 120, the first one
        // immediately and then one per second. The map turns them into 120 down to 0, so the
        // screen ends by showing 0.
        execute(Observable.intervalRange(0L, (INITIAL_SMS_SECONDS+1).toLong(), 0L, 1L, TimeUnit.SECONDS)
            .map { i -> INITIAL_SMS_SECONDS - i },
            {
                data.value.smsTimeLeft.value = it.toInt()
                data.notifyObservers()
            },
            onSubscribe = { smsTimeDisposable = it }
        )
    }

    fun onSmsEnter(sms : String) {
        data.value.isLoading.value = true
        data.notifyObservers()
        execute(
            addCardInteractor.addCardBySms(data.value.cardNumber, sms),
            { handleAction(it) },
            { handleError(it) }
        )
    }

    fun onAddCardOpen() {
        data.value.pageTitle.value = R.string.profile_add_card_title
        data.notifyObservers()
        SharedInstances.analytics.logEvent(AnalyticsEvent.ADD_CARD_OPEN)
    }

    fun onAddCard(cardNumber: String) {
        data.value.isLoading.value = true
        data.notifyObservers()
        execute(addCardInteractor.requestAddNewCard(cardNumber),
            {
                // handleAction clears isLoading and notifies, then the phone from the same
                // response is stored and observers are notified a second time.
                handleAction(it.action)
                data.value.cardPhone.value = it.cardPhone
                data.notifyObservers()
            },
            { handleError(it) }
        )
    }

    private fun handleAction(action: String) {
        data.value.isLoading.value = false
        // An unknown action string changes nothing except clearing isLoading.
        when (action) {
            "enterPassword" -> {
                data.value.fragmentToOpen.value = Router.Key.PASSWORD
            }
            "enterVerificationCode" -> {
                data.value.fragmentToOpen.value = Router.Key.SMS
            }
            "requestProfile" -> {
                data.value.addCardSuccess.value = true
            }
            else -> {}
        }
        data.notifyObservers()
    }

    private fun handleError(e: Throwable) {
        data.value.isLoading.value = false
        // These checks are independent, so one exception can set several flags, and flags set by
        // earlier errors are not reset here.
        if(e is AuthException) {
            data.value.errorText.value = "${e.message}"
        }
        if (e.isConnectionError()) {
            data.value.connectionError.value = true
        }
        if (e is ServerException) {
            data.value.serverError.value = true
        }
        data.notifyObservers()
    }

    companion object {
        private const val INITIAL_SMS_SECONDS = 120
    }
}
