/*
 * Runs the sign-in flow over AuthRepo. First a phone number is sent, then a password or an SMS
 * code together with the secret that checkErrors stored in StateHelper from an earlier response.
 * On success the session from the response is saved to SessionPreferences. checkIsAuthorized
 * treats any non-empty saved session as signed in. Server calls go through checkErrors, so nonzero
 * error codes reach subscribers as ServerException, SessionExpiredException or AuthException. Card
 * selection is kept separately, in StateHelper and PreferenceManager.
 */
package com.cyravia.azs.cabinet.interactor

import com.cyravia.azs.SharedInstances
import com.cyravia.azs.api.errors.Errors
import com.cyravia.azs.azsgo.AzsGoTokenManager
import com.cyravia.azs.cabinet.StateHelper
import com.cyravia.azs.cabinet.authorization.Auth
import com.cyravia.azs.cabinet.repo.AuthRepo
import com.cyravia.azs.data.PreferenceManager
import com.cyravia.azs.preferences.SessionPreferences
import com.cyravia.azs.services.analytics.AnalyticsEvent
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthInteractor @Inject constructor(
    private val repo: AuthRepo,
    private val helper: StateHelper,
    private val sessionPreferences: SessionPreferences,
    private val oldPreferences: PreferenceManager,
    private val azsGoTokenManager: AzsGoTokenManager
) {

    //region public methods
    fun checkIsAuthorized(): Boolean {
        // An empty stored session string counts as not signed in.
        return sessionPreferences.getSession().isNotEmpty()
    }

    fun authByPhoneNumber(phoneNumber: String): Single<String> {
        return checkErrors(repo.sendPhoneNumber(phoneNumber))
            .map { auth -> auth.action }
            .doOnSuccess { SharedInstances.analytics.logEvent(AnalyticsEvent.ENTER_PHONE_NUMBER) }
    }

    /**
     * helper.secret is read when this method is called, so the secret from authByPhoneNumber or
     * requestSmsAuth must already be stored.
     */
    fun getSessionByPassword(phoneNumber: String, password: String): Single<String> =
        checkErrors(repo.sendPassword(phoneNumber, password, helper.secret))
            .map { auth ->
                sessionPreferences.saveSession(auth.session)
                // The session is saved inside map, so it is already stored before the analytics
                // event in doOnSuccess. The online-fuel token follows once the profile is stored
                // (ProfileInteractor.getNewProfileCards).
                return@map auth.session
            }
            .doOnSuccess {
                SharedInstances.analytics.logEvent(AnalyticsEvent.AUTH_BY_PASSWORD)
            }


    /**
     * Mirrors getSessionByPassword. The session is saved inside map, before the analytics event,
     * and an error response saves nothing because checkErrors throws first.
     */
    fun getSessionBySms(phoneNumber: String, sms: String): Single<String> =
        checkErrors(repo.sendSmsCode(phoneNumber, sms, helper.secret))
            .map { auth ->
                sessionPreferences.saveSession(auth.session)
                return@map auth.session
            }
            .doOnSuccess {
                SharedInstances.analytics.logEvent(AnalyticsEvent.AUTH_BY_SMS)
            }

    /**
     * The response body is dropped. The Completable only reports whether checkErrors accepted the
     * response, and the secret it carried is still stored.
     */
    fun requestSmsAuth(phoneNumber: String): Completable {
        return checkErrors(repo.requestSmsAuth(phoneNumber))
            .flatMapCompletable { Completable.complete() }
    }

    fun saveOpenedCardNumber(number: String) : Completable {
        // Both writes run on subscription. The result completes once both actions finish, and an
        // exception in either one ends it with an error.
        return Completable.mergeArray(
            Completable.fromAction { helper.cardNumber = number },
            Completable.fromAction { oldPreferences.saveCardNumber(number) }
        )
    }
    //endregion


    //region private methods

    // Turns server error codes into exceptions and keeps the latest non-empty secret
    private fun checkErrors(remoteRequest: Single<Auth>): Single<Auth> {
        return remoteRequest
            .map { auth ->
                if (auth.error != 0) {
                    // For example, error 0 skips this block, NEED_AUTH becomes
                    // SessionExpiredException, and any other nonzero code without its own branch
                    // becomes AuthException.
                    when (auth.error) {
                        Errors.SERVER_ERROR -> throw ServerException(auth.message)
                        Errors.NEED_AUTH -> throw SessionExpiredException(auth.message)
                        else -> throw AuthException(auth.message)
                    }
                }
                // Only an error-free response gets here. An empty secret then leaves the
                // previously stored one in place.
                auth
            }
            .doOnSuccess { auth ->

                if (auth.secret.isNotEmpty()) helper.secret = auth.secret

            }
    }
    //endregion
}
