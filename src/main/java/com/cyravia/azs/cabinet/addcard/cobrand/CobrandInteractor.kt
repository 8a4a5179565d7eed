/*
 * Fetches a cobrand card URL from a remote repo through a signed key exchange, using the stored
 * phone number, the public key from cipherManager and the card number in helper. First issuance
 * registers the key, signs the phone and saves the key under the card number that the server
 * returns. Restoration sends the stored old key and a freshly generated one, and may get back a
 * demand for SMS confirmation. requestUrlBySms then completes that restore. Each flow ends in
 * getUrl and is resubscribed from the start after connection errors.
 */
package com.cyravia.azs.cabinet.addcard.cobrand

import com.cyravia.azs.cabinet.StateHelper
import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.log.Logger
import com.cyravia.azs.preferences.UserSettingsPreferences
import com.cyravia.azs.preferences.VirtualCobrandPreferences
import com.cyravia.azs.utils.CipherManager
import io.reactivex.Maybe
import io.reactivex.functions.Function3
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CobrandInteractor @Inject constructor(
    private val cipherManager: CipherManager,
    private val cobrandRepo: CobrandRepo,
    private val userSettingsPreferences: UserSettingsPreferences,
    private val virtualCobrandPreferences: VirtualCobrandPreferences,
    private val helper: StateHelper
){

    /**
     * Keeps the last four digits as "NN-NN", e.g. "79161234567" gives "45-67". A number shorter
     * than four characters makes substring throw, which reaches the subscriber as an error.
     */
    fun getPhoneNumber(): Maybe<String>{
        return userSettingsPreferences.getPhoneNumber()
            .map { "${it.substring(it.length - 4, it.length -2)}-${it.substring(it.length - 2, it.length)}" }
    }

    fun requestCobrandCardUrl(): Maybe<String>{
        // Drops the first character of the stored number; the same trimmed form is sent and signed
        // in every flow.
        return userSettingsPreferences.getPhoneNumber().map { it.substring(1) }
            .zipWith(Maybe.fromCallable {cipherManager.publicKey}){ phone, key ->
                phone to key
            }.flatMap { (phone, key) ->
                Logger.i(logTag(), "Sending phoneNumber, public key=$key")
                // The pair passes on only after prepareToGetUrl completes successfully.
                cobrandRepo.prepareToGetUrl(phone, key)
                    .andThen(Maybe.fromCallable { phone to key})
            }.flatMap { (phone, key) ->
                Logger.i(logTag(), "Signed phoneNumber sent to our API, with key=$key ")
                // Signs the phone alone; the local verify result is only logged and never stops
                // the chain.
                cipherManager.sign(phone).let { signature ->
                    Logger.i(logTag(), "Locally verified: ${cipherManager.verify(phone,signature)}")
                    cobrandRepo.sendSignedPhoneNumber(signature).map { Triple(phone, key, it) }
                }
            }.map { (phone, key, cardNumber) ->
                Logger.i(logTag(), "Public key saved: key=$key")
                // Stores the key under the card number returned by the server.
                virtualCobrandPreferences.savePublicKey(cardNumber, key)
                // getUrl gets no card number here, so it does not save the key a second time.
                phone
            }.flatMap { getUrl(it) }.retryNoConnection()
    }

    fun requestExistingCobrandCardUrl(): Maybe<String>{
        // If any source is empty, for example no key is stored for helper.cardNumber, the zip
        // completes empty and no request is sent.
        return Maybe.zip(
            userSettingsPreferences.getPhoneNumber().map { it.substring(1) },
            Maybe.fromCallable { virtualCobrandPreferences.getPublicKey(helper.cardNumber) },
            Maybe.fromCallable { cipherManager.generateKeys().publicKey },
            Function3<String, String, String, Triple<String, String, String>> {
                    // oldKey is the key stored for the current card; newKey comes from
                    // generateKeys, while later steps read cipherManager.publicKey again.
                    phone, oldKey, newKey -> Triple(phone, oldKey, newKey)
            }
        )
            .doOnSuccess { (_, oldKey, newKey) ->
                Logger.i(logTag(), "Restoring url:\noldKey=$oldKey\nnewKey=$newKey")
            }.flatMap { (phone, oldKey, newKey) ->
                cobrandRepo.prepareToRestoreUrl(phone, helper.cardNumber, newKey, oldKey)
                    .map { Triple(phone, cipherManager.publicKey, it) }
            }.flatMap { (phone, key, response) ->
                Logger.i(logTag(), "Signed phoneNumber and cardNumber sent to our API, with key=$key ")
                cipherManager.sign("$phone${helper.cardNumber}").let { signature ->
                    Logger.i(logTag(), "Locally verified: ${cipherManager.verify("$phone${helper.cardNumber}",signature)}")
                    // Passes on the prepareToRestoreUrl response so the next step can check it.
                    cobrandRepo.sendSignedPhoneNumber(signature, helper.cardNumber).map { response}
                }
            }.flatMap {
                // This server reply means SMS recovery is needed; the same text is emitted instead
                // of a URL, so callers must compare against it and then use requestUrlBySms.
                if (it == "используйте смс восстановление"){
                    Maybe.fromCallable { "используйте смс восстановление" }.doOnSuccess {
                        Logger.i(logTag(), "Need sms")
                    }
                }
                else {
                    // The phone number is read again because the Triple was reduced to the
                    // response.
                    userSettingsPreferences.getPhoneNumber().map { it.substring(1) }
                        .doOnSuccess {
                            Logger.i(logTag(), "Key is valid, no sms needed, newKey=${cipherManager.publicKey}")
                        }
                        .flatMap { getUrl(it, helper.cardNumber) }
                }
        }.retryNoConnection()
    }

    fun requestUrlBySms(sms: String): Maybe<String>{
        return userSettingsPreferences.getPhoneNumber().map { it.substring(1) }
            .flatMap { phone ->
                Logger.i(logTag(), "Sending sms code, key=${cipherManager.publicKey}")
                // The SMS code is sent together with the current public key; the signed
                // phone-plus-card step runs only after it succeeds.
                cobrandRepo.sendSms(phone, helper.cardNumber, cipherManager.publicKey, sms)
                    .map { phone }
            }.flatMap { phone ->
                Logger.i(logTag(), "Signed phoneNumber and cardNumber sent to our API, with key=${cipherManager.publicKey} ")
                cipherManager.sign("$phone${helper.cardNumber}").let { signature ->
                    Logger.i(logTag(), "Locally verified: ${cipherManager.verify("$phone${helper.cardNumber}",signature)}")
                    cobrandRepo.sendSignedPhoneNumber(signature, helper.cardNumber).map { phone }
                }
            }.flatMap { getUrl(it, helper.cardNumber) }.retryNoConnection()
    }

    /**
     * An empty cardNumber means first issuance, and it disables the key save in doOnSuccess.
     */
    private fun getUrl(phoneNumber: String, cardNumber: String = ""): Maybe<String>{
        Logger.i(logTag(), "Getting url")
        return cobrandRepo.getUrl(phoneNumber, cipherManager.publicKey, cardNumber)
            .map { cipherManager.decrypt(it) }
            .map {
            // Expects the decrypted text to contain url": followed by at least one whitespace and
            // a quoted value. The greedy group runs to the last quote on that line, and no match
            // throws.
            val result = "url\":\\s+\"(.+)\"".toRegex().find(it)
            result?.groups?.get(1)?.value ?: throw Exception("Error: url is not found in restore sequence")
        }.doOnSuccess {
                url ->
            Logger.i(logTag(), "Url restored")
            // On restore, the key that was just accepted replaces the stored one for this card.
            if (cardNumber.isNotEmpty()) {
                Logger.i(logTag(), "Saving new public key: key=${cipherManager.publicKey}")
                virtualCobrandPreferences.savePublicKey(cardNumber, cipherManager.publicKey)
            }
        }
    }

    private fun <T> Maybe<T>.retryNoConnection(): Maybe<T> {
        // Non-connection errors are rethrown and end the chain. Connection errors resubscribe the
        // whole upstream after 3 seconds, with no limit on attempts.
        return this.retryWhen {
            it.map {
                if (!it.isConnectionError()) {
                    Logger.e(this@retryNoConnection.logTag(), "Error: $it")
                    throw(it)
                } else {
                    it
                }
            }
            .delay(3, TimeUnit.SECONDS)
            .doOnNext {
                // Logs each connection error just before its retry.
                Logger.e(this@retryNoConnection.logTag(), it.toString())
            }
        }
    }

    // Log tag: simple class name of the receiver, or a placeholder when it is unavailable
    private fun Any?.logTag(): String = this?.javaClass?.simpleName ?: "object is null"
}
