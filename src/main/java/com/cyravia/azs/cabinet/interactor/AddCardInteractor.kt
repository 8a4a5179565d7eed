/*
 * Wraps the card-adding requests of AddCardRepo as RxJava Singles. Every response passes through
 * checkErrors, which turns a nonzero error code into an exception and saves any non-empty secret
 * in StateHelper. The password and SMS steps send the secret that is stored at the moment they are
 * called. So the earlier request whose response carries the secret has to finish before them.
 */
package com.cyravia.azs.cabinet.interactor

import com.cyravia.azs.SharedInstances
import com.cyravia.azs.api.errors.Errors
import com.cyravia.azs.cabinet.StateHelper
import com.cyravia.azs.cabinet.authorization.Auth
import com.cyravia.azs.cabinet.repo.AddCardRepo
import com.cyravia.azs.preferences.CardPreferences
import com.cyravia.azs.services.analytics.AnalyticsEvent
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddCardInteractor @Inject constructor(
    private val repo: AddCardRepo,
    private val helper: StateHelper,
    private val cardPreferences: CardPreferences
){
    //region public methods
    fun requestAddNewCard(number: String): Single<Auth> {
        return checkErrors(repo.requestAddCard(number))
    }

    fun addCardByPassword(number: String, password: String): Single<String> {

        // helper.secret is read when this method is called, not when the Single is subscribed, so
        // a secret that arrives later is not used.
        return checkErrors(repo.addCardByPassword(number, password, helper.secret))
            .map { auth -> auth.action }
            .doOnSuccess { SharedInstances.analytics.logEvent(AnalyticsEvent.ADD_CARD_BY_PASSWORD) }
    }

    /**
     * Only the phone number from the response reaches the caller, and only when its error code is
     * 0.
     */
    fun requestSms(number: String) : Single<String> =
        checkErrors(repo.requestSms(number)).map { it.cardPhone }

    fun addCardBySms(number: String, code: String) : Single<String> {
        // Same as addCardByPassword but with an SMS code. The secret is again taken at call time.
        return checkErrors(repo.addCardBySms(number, code, helper.secret))
            .map { auth -> auth.action }
            .doOnSuccess { SharedInstances.analytics.logEvent(AnalyticsEvent.ADD_CARD_BY_SMS) }
    }

    fun getIsVirtualCardEnabled() : Single<Boolean> =
        cardPreferences.getIsVirtualCardEnabled()

    //endregion

    //region private methods
    // Turns server error codes into exceptions and keeps the latest non-empty secret
    private fun checkErrors(remoteRequest: Single<Auth>): Single<Auth> {
        return remoteRequest
            .map { auth ->
                if (auth.error != 0) {
                    // Any nonzero code ends the stream with an error, and the server message goes
                    // into the exception. Codes other than SERVER_ERROR and NEED_AUTH become
                    // AuthException.
                    when (auth.error) {
                        Errors.SERVER_ERROR -> throw ServerException(auth.message)
                        Errors.NEED_AUTH -> throw SessionExpiredException(auth.message)
                        else -> throw AuthException(auth.message)
                    }
                }
                // Reached only when error is 0, and the response passes on unchanged.
                auth
            }
            .doOnSuccess { auth ->
                if (auth.secret.isNotEmpty()) helper.secret = auth.secret
            }
    }
    //endregion
}
