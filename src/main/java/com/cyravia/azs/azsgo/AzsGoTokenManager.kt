/*
 * Supplies the AzsGo library with a payment token. setToken tries the saved token first; if that
 * fails, it fetches authorization data from the backend, checks it against the locally stored
 * phone number and authorizes with AzsGo. initTokenUpdater hands that same fetch-and-authorize
 * path to AzsGo as its renewal callback.
 */
package com.cyravia.azs.azsgo

import com.cyravia.azs.api.Api
import com.cyravia.azs.cabinet.interactor.AuthException
import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.log.Logger
import com.cyravia.azs.preferences.UserSettingsPreferences
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import ru.lannevel.azsgo.AzsGo
import ru.lannevel.azsgo.data.api.transport.responses.GPayToken

@Singleton
class AzsGoTokenManager @Inject constructor(
    private val api: Api,
    private val userSettingsPreferences: UserSettingsPreferences
) {

    fun initTokenUpdater() {
        // The lambda only defers the request; nothing is fetched until AzsGo invokes it.
        AzsGo.renewToken = { requestNewToken() }
    }

    fun setToken(): Completable = AzsGo.provideSavedTokenOrThrow()
        .onErrorResumeNext { requestNewToken().ignoreElement() }
        // Only connection errors are retried, every 3 seconds, at most 10 times.
        .retryWhen {
            // A new counter is made for each retryWhen subscription, so attempt counts are not
            // shared between setToken calls.
            val counter = AtomicInteger()
            // getAndIncrement returns 0 on the first error, so the eleventh connection error, seen
            // as count 10, is rethrown instead of retried. Each retry resubscribes from the
            // saved-token step.
            it.map { throwable ->
                if (!throwable.isConnectionError()) {
                    // Any other error ends the chain with a new Exception carrying the original
                    // error's text.
                    throw Exception("Error: can't receive token: $throwable")
                }
                throwable
            }
                .map { throwable -> if (counter.getAndIncrement() == 10) throw throwable else throwable }
                .flatMap { Flowable.timer(3, TimeUnit.SECONDS) }
        }

    /**
     * Zips the backend reply with the stored phone number and then authorizes with AzsGo using the
     * reply's fields.
     */
    private fun requestNewToken(): Single<GPayToken> =
        api.getAzsGoData()
            .zipWith(
                userSettingsPreferences.getPhoneNumber().toSingle(),
                BiFunction<AzsGoAuthResponse, String, AzsGoAuthResponse> { data, phoneNumber ->
                    Logger.i(javaClass.simpleName ?: "object is null", "Getting azsgo data: $data")
                    // The old token is cleared before the checks, so a failed check still leaves
                    // no saved token.
                    AzsGo.clearToken()
                    // A status of 0 is treated as a failed reply.
                    if (data.status == 0)
                        throw AuthException("Error: can't get azsgo data.")
                    // Authorization data issued for a different phone number is rejected.
                    if (data.data.phoneNum != phoneNumber)
                        throw AuthException("Error: phone numbers don't match, local=$phoneNumber, received=${data.data.phoneNum}")
                    data
                }
            )
            .flatMap {
                // The token emitted here is the result; setToken discards it through
                // ignoreElement.
                AzsGo.authorizeMA(
                    it.data.phoneNum, it.data.expiredAt,
                    it.data.ip, it.data.sign
                )
            }
}
