/*
 * Wraps api.authorize for each login step: sending the phone number, confirming it with an SMS
 * code or a password plus the secret, or asking for an SMS, each returning the server's Auth.
 */
package com.cyravia.azs.cabinet.repo

import com.cyravia.azs.api.Api
import com.cyravia.azs.cabinet.authorization.Auth
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthRepo @Inject constructor(private val api: Api) {

    fun sendPhoneNumber(phoneNumber: String): Single<Auth> = api.authorize(phoneNumber)

    fun sendSmsCode(phoneNumber: String, code: String, secret: String): Single<Auth> =
        api.authorize(phoneNumber, code, secret)

    /**
     * An empty string fills the code slot so that password and secret can be passed by name.
     */
    fun sendPassword(phoneNumber: String, password: String, secret: String): Single<Auth> =
        api.authorize(phoneNumber, "", password = password, secret = secret)

    fun requestSmsAuth(phoneNumber: String): Single<Auth> =
        api.authorize(phoneNumber, sms = "true")

}
