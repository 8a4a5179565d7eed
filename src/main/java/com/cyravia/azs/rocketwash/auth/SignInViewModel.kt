/*
 * Runs the phone-and-code sign-in screen. Typed input updates SignState, and an 11-digit phone
 * requests a PIN and opens the code page. An entered code signs in, saves the account and
 * refreshes the active reservation before routing onward. A per-phone timer from TimerProvider
 * feeds remainCount and blocks new PIN requests while it runs.
 */
package com.cyravia.azs.rocketwash.auth

import com.cyravia.azs.core.services.Schedulers
import com.cyravia.azs.core.utils.extractDigits
import com.cyravia.azs.core.utils.flatZip
import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.core.utils.tryDispose
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.RocketWashViewModel
import com.cyravia.azs.rocketwash.SignRouter
import com.cyravia.azs.rocketwash.SimpleCommand
import com.cyravia.azs.rocketwash.api.Authorizer
import com.cyravia.azs.rocketwash.api.ProfileService.Companion.refreshActiveReservation
import com.cyravia.azs.rocketwash.api.RocketWashApi
import com.cyravia.azs.rocketwash.util.RocketWashAnalytics
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SignInViewModel @Inject constructor(
    private val api: RocketWashApi,
    private val timerProvider: TimerProvider,
    internal val authorizer: Authorizer,
    internal val analytics: RocketWashAnalytics,
    profileProvider: ProfileProvider,
    schedulers: Schedulers
) : RocketWashViewModel<SignState, SignRouter>(SignState("", "", true, true, 0L, false), schedulers) {

    /**
     * Timer bound to the state's phone, which takeTimer swaps when the phone changes.
     */
    @Volatile
    private var currentTimer: Timer? = null

    /**
     * Disposed before another timer is bound, so only the current timer writes remainCount.
     */
    @Volatile
    private var currentTimerDisposable: Disposable? = null

    init {
        execute(profileProvider.retrievePhone()) {
            data.value = data.value.copy(phone = it)
        }
        // Binds the timer for the phone held now, and takeTimer rebinds it when a later phone maps
        // to another timer.
        applyNewTimer(timerProvider.prepareTimer(data.value.phone))
    }

    fun onPhoneEntered(phone: String) {
        val newPhone = phone.extractDigits()
        onPhoneTyped(newPhone)

        // A complete phone number has 11 digits
        if (newPhone.length == 11) {
            // Shows the code page even when a running countdown skips the PIN request, while
            // shorter input flags the phone invalid.
            onRetryClicked()
            sendCommand(OpenCodePage)
        } else {
            data.value = data.value.copy(isPhoneValid = false)
        }
    }

    /**
     * Keeps digits only, returns early on an unchanged value, and clears both error flags on any
     * change.
     */
    fun onPhoneTyped(phone: String) {
        val newPhone = phone.extractDigits()
        if (data.value.phone == newPhone) {
            return
        }

        data.value = data.value.copy(
            phone = newPhone,
            isPhoneValid = true,
            isCodeValid = true
        )
    }

    fun onRetryClicked() {
        if (takeTimer().isStarted) {
            return
        }

        // The 60-second countdown starts only after the request succeeds, and a connection error
        // leaves the timer idle.
        execute(
            api.requestPin(data.value.phone),
            { takeTimer().startCountDown(60, TimeUnit.SECONDS) },
            { if (it.isConnectionError()) sendCommand { showToast(R.string.error_check_internet) } }
        )
    }

    fun onCodeEntered(code: String) {
        onCodeTyped(code)

        data.value = data.value.copy(isLoading = true)
        // Saves the account before the reservation refresh uses it, then keeps only the sign-in
        // result.
        execute(
            api.signIn(data.value.phone, code)
                .doOnSuccess { authorizer.account = it }
                .flatZip { api.refreshActiveReservation(authorizer) }
                .map { it.first },
            {
                sendCommand {
                    analytics.confirmPhone()
                    // Registered accounts go to nearest washes, and others go to registration.
                    if (authorizer.isRegistered) {
                        openNearestWashes()
                    } else {
                        openAuthRegister()
                    }
                }
            },
            {
                if (it.isConnectionError()) sendCommand { showToast(R.string.error_check_internet) }
                else {
                    // Other failures count as a wrong code.
                    data.value = data.value.copy(isCodeValid = false)
                }
            },
            onFinished = { data.value = data.value.copy(isLoading = false) }
        )
    }

    fun onCodeTyped(code: String) {
        if (data.value.code == code) {
            return
        }

        data.value = data.value.copy(
            code = code,
            isPhoneValid = true,
            isCodeValid = true
        )
    }

    // Switches to the timer of the current phone, checked again under the lock
    private fun takeTimer(): Timer {
        // Timers are keyed by phone, and the lock with a second check stops two threads binding
        // the same new timer twice.
        val timer = timerProvider.prepareTimer(data.value.phone)
        if (timer != currentTimer) {
            synchronized(this) {
                if (timer != currentTimer) {
                    applyNewTimer(timer)
                }
            }
        }
        return timer
    }

    private fun applyNewTimer(timer: Timer) {
        currentTimer = timer

        // Stops the old timer's ticks from overwriting remainCount.
        currentTimerDisposable?.tryDispose()
        currentTimerDisposable = null

        execute(
            timer.observe(),
            onNext = { data.value = data.value.copy(remainCount = it) },
            onSubscribe = { currentTimerDisposable = it }
        )
    }

    object OpenCodePage : SimpleCommand<SignRouter>({ openCodePage() })
}
