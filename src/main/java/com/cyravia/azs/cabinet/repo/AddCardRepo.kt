package com.cyravia.azs.cabinet.repo

import com.cyravia.azs.api.Api
import com.cyravia.azs.cabinet.authorization.Auth
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AddCardRepo @Inject constructor(private val api: Api) {

    fun requestAddCard(number: String): Single<Auth> =
        api.addCard(number)

    fun addCardByPassword(cardNumber: String, password: String, secret: String): Single<Auth> =
        api.addCard(cardNumber, secret = secret, password = password)

    fun addCardBySms(number: String, code: String, secret: String): Single<Auth> =
        api.addCard(number, code, secret)

    /**
     * sms is sent as the string "true"; every method here goes through api.addCard with
     * different named arguments.
     */
    fun requestSms(number: String): Single<Auth> = api.addCard(number, sms = "true")

}
