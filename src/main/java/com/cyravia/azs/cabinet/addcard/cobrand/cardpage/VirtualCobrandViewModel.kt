/*
 * Drives the cobrand card page. On open it shows loading, fetches the phone number, starts an SMS
 * countdown and asks the interactor for an existing card URL. A URL answer switches the page to
 * the card view. The marker answer switches it to SMS entry, where onSmsEnter trades the typed
 * code for a URL. Every result is written into a field of the shared state in data and then
 * published with notifyObservers. smsTimeDisposable holds the running countdown, so each restart
 * cancels the previous one.
 */
package com.cyravia.azs.cabinet.addcard.cobrand.cardpage

import com.cyravia.azs.R
import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.cabinet.addcard.cobrand.CobrandBanException
import com.cyravia.azs.cabinet.addcard.cobrand.CobrandInteractor
import com.cyravia.azs.cabinet.interactor.AuthException

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.EmptyDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class VirtualCobrandViewModel @Inject constructor(
        private val cobrandInteractor: CobrandInteractor
) : BaseViewModel<VirtualCobrandState>(VirtualCobrandState()) {

    companion object {
        private const val INITIAL_SMS_SECONDS = 120
    }

    /**
     * Starts as an empty disposable so the first startTimer can dispose it without a null check.
     */
    private var smsTimeDisposable: Disposable = EmptyDisposable.INSTANCE

    fun onVirtualCobrandOpen() {
        // Loading is cleared only in requestCard's onFinished, not when the phone number arrives.
        data.value.isLoading.value = true
        data.notifyObservers()
        execute(
                cobrandInteractor.getPhoneNumber(),
                {
                    data.value.phoneNumber.value = it
                    data.notifyObservers()
                }
        )
        // The countdown starts here before the card request finishes, and handleNeedSms restarts
        // it from the full value if SMS entry turns out to be needed.
        startTimer()
        requestCard()
    }

    /**
     * A successful code goes through the same handleUrl as a direct card URL. Errors are split
     * three ways: an auth failure shows the wrong-code text, a ban shows the ban text, and
     * anything else raises the server error flag.
     */
    fun onSmsEnter(sms: String) {
        execute(
                cobrandInteractor.requestUrlBySms(sms),
                { handleUrl(it) },
                onError = {
                    when (it) {
                        is AuthException -> {
                            data.value.errorText.value = R.string.cobrand_sms_error_text
                            data.notifyObservers()
                        }
                        is CobrandBanException -> {
                            data.value.errorText.value = R.string.cobrand_ban_sms_error_text
                            data.notifyObservers()
                        }
                        else -> {
                            data.value.serverError.value = true
                            data.notifyObservers()
                        }
                    }
                }
        )
    }

    fun onResendSms() {
        startTimer()
        requestCard()
    }

    private fun requestCard() {
        execute(
                cobrandInteractor.requestExistingCobrandCardUrl(),
                {
                    // Only an exact match with this fixed marker string means SMS recovery is
                    // required; any other response is treated as the card URL itself.
                    if (it == "используйте смс восстановление") {
                        handleNeedSms()
                    } else {
                        handleUrl(it)
                    }
                },
                onError = {
                    if (it is CobrandBanException) {
                        with(data)
                        {
                            // A ban still moves the page to SMS entry, with the ban message shown
                            // and no countdown restart.
                            value.showSms.value = true
                            value.pageTitle.value = R.string.profile_sms_title
                            value.errorText.value = R.string.cobrand_ban_sms_error_text
                            notifyObservers()
                        }
                    } else {
                        with(data)
                        {
                            value.serverError.value = true
                            notifyObservers()
                        }
                    }
                },
                onFinished = {
                    with(data)
                    {
                        // Clears the loading flag set in onVirtualCobrandOpen; onResendSms never
                        // sets it, so here it may already be false.
                        value.isLoading.value = false
                        notifyObservers()
                    }
                }
        )
    }

    private fun handleNeedSms() {
        with(data)
        {
            value.pageTitle.value = R.string.profile_sms_title
            value.showSms.value = true
            notifyObservers()
        }
        // Restarting here resets the countdown to the full value at the moment the SMS form
        // appears.
        startTimer()
    }

    private fun handleUrl(url: String) {
        with(data)
        {
            // Hides the SMS form whether the URL came directly or through an entered code.
            value.showSms.value = false
            value.url.value = url
            value.pageTitle.value = R.string.cobrand_card_title
            notifyObservers()
        }
    }

    private fun startTimer() {
        smsTimeDisposable.dispose()
        // intervalRange(0, 121, 0, 1 s) emits 0..120 with the first value at once, so the map
        // yields 120 down to 0; after 5 seconds the value is 115, and the stream completes after
        // emitting 0.
        val seconds =
                Observable.intervalRange(0, INITIAL_SMS_SECONDS.toLong() + 1, 0, 1, TimeUnit.SECONDS)
                        .map { INITIAL_SMS_SECONDS - it.toInt() }
        // The subscription is captured through onSubscribe so the next startTimer call can dispose
        // it before starting a new countdown.
        execute(
                seconds,
                {
                    data.value.smsTimeLeft.value = it
                    data.notifyObservers()
                },
                onSubscribe = { smsTimeDisposable = it }
        )
    }
}
