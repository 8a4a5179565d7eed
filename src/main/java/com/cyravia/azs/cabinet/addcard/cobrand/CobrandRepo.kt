/*
 * Wraps the Api calls for getting, signing and restoring cobrand card links, turning each server
 * result into an RxJava stream that either emits a simple value or fails. Failures are thrown
 * inside map or flatMapCompletable, so they arrive as stream errors, mostly AddCobrandException
 * carrying the server's error text. Success checks compare result fields with OK_RESPONSE or
 * NEED_SMS_RESPONSE.
 */
package com.cyravia.azs.cabinet.addcard.cobrand

import com.cyravia.azs.api.Api
import com.cyravia.azs.cabinet.interactor.AuthException
import io.reactivex.Completable
import javax.inject.Inject

class CobrandRepo @Inject constructor(private val api: Api) {


    fun prepareToGetUrl(phoneNumber: String, publicKey: String) =
        api.prepareToGetUrl(phoneNumber, publicKey)
            .flatMapCompletable { result ->
                when (result.success) {
                    OK_RESPONSE -> Completable.complete()
                    else -> throw AddCobrandException("Error: can't send public key, ${result.error}")
                }
            }

    /**
     * An empty card number, the default, selects the call without a card; the stream fails when
     * encodedUrl comes back null.
     */
    fun getUrl(phoneNumber: String, publicKey: String, cardNumber: String = "") =
        when {
            cardNumber.isEmpty() -> api.getUrl(phoneNumber, publicKey)
            else -> api.getUrlWithCard(phoneNumber, publicKey, cardNumber)
        }.map { it.encodedUrl ?: throw AddCobrandException("Error: can't get cobrand url, ${it.error}") }


    fun sendSignedPhoneNumber(sign: String, cardNumber: String? = null) =
        api.sendSignedData(sign, cardNumber)
            .map { result ->
                val exceptionMsg = "Error: can't send signed phone number, ${result.errorCode}, ${result.message}"
                // The ban and wrong-code error codes are checked before status, so they raise
                // their own exception types even if status is 1; otherwise success yields loycard,
                // or an empty string when it is null.
                when (result.errorCode) {
                    162 -> throw CobrandBanException("Error: sms enter is banned, ${result.message}")
                    163 -> throw AuthException("Error: wrong sms: ${result.message}")
                }
                if (result.status != 1) throw AddCobrandException(exceptionMsg)
                result.loycard ?: ""
            }
            .toMaybe()

    fun prepareToRestoreUrl(phoneNumber: String, cardNumber: String, newPublicKey: String, oldPublicKey: String) =
        api.prepareToGetNewUrl(phoneNumber, cardNumber, newPublicKey, oldPublicKey)
            .map { result ->
                // The server reports the need for SMS restore through the error text
                when {
                    // Checked first, so this error text wins even when success also equals
                    // OK_RESPONSE.
                    result.error == NEED_SMS_RESPONSE -> NEED_SMS_RESPONSE
                    result.success == OK_RESPONSE -> OK_RESPONSE
                    else -> throw AddCobrandException("Error: can't send public key, ${result.error}")
                }
            }

    fun sendSms(phoneNumber: String, cardNumber: String, newPublicKey: String, sms: String) =
        api.virtualCobrandSendSms(phoneNumber, cardNumber, newPublicKey, sms)
            .map { result ->
                when {
                    // Any non-null success value counts as OK, whatever its text.
                    result.success != null -> OK_RESPONSE
                    else -> throw AddCobrandException("Error: can't send sms, ${result.error}")
                }
            }

    companion object {
        const val OK_RESPONSE = "true"
        const val NEED_SMS_RESPONSE = "используйте смс восстановление"
        const val WRONG_SMS_RESPONSE = "код не совпадает"
    }
}
