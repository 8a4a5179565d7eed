/*
 * Keeps the user's login, password and auth token in shared preferences, each encrypted with one
 * fixed AES/CBC key and IV and stored as Base64 text. The login and password are loaded from
 * preferences on first read, cached in the nullable cipher fields and decrypted on each access,
 * while the setters encrypt, cache and write back. The token is turned into JSON before
 * encryption, and each save or load also copies its value and expiry into the shared in-memory
 * token object, which isTokenValid checks. Reads that can fail are wrapped in Single, so callers
 * receive errors through onError.
 */
package ru.lannevel.azsgo.interactors

import android.annotation.SuppressLint
import android.util.Base64
import android.util.Log
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import ru.lannevel.azsgo.AzsGo
import ru.lannevel.azsgo.data.api.transport.responses.GPayToken

internal object EncodedCredentialsInteractor : UserCredentialsInteractor {

    private val storedToken by lazy { AzsGo.token }
    private val prefs by lazy { AzsGo.prefs }
    private val gson by lazy { AzsGo.gson }

    private const val storageNote = "i know that it is stupid to store all this info in-app, but no one else cares"

    private const val transformation = "AES/CBC/PKCS5Padding"
    private const val IV = "dn0mp982m34c,80q"
    private const val secretKey = "PLACEHOLDER_KEY!"
    /**
     * Both ciphers are built once on first use with the same key and IV, so equal plaintexts
     * always encrypt to equal bytes; doFinal resets each cipher to its initial state for the next
     * call.
     */
    private val dCipher by lazy {
        Cipher.getInstance(transformation).apply {
            init(Cipher.DECRYPT_MODE, SecretKeySpec(secretKey.toByteArray(), "AES"), IvParameterSpec(IV.toByteArray()))
        }
    }
    private val eCipher by lazy {
        Cipher.getInstance(transformation).apply {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(secretKey.toByteArray(), "AES"), IvParameterSpec(IV.toByteArray()))
        }
    }

    /**
     * Preference keys holding the encrypted login and password; changing them orphans values
     * already saved.
     */
    private const val PREFS_LOGIN = "kjuby"
    private const val PREFS_PASSWORD = "gjuby"

    /**
     * Null means not yet read from preferences; an empty string means nothing is stored.
     */
    private var cipherLogin: String? = null
    private var cipherPassword: String? = null
    var login: String
        get() {
            if (cipherLogin == null) cipherLogin = prefs.getString(PREFS_LOGIN, "")
            // A blank stored value is returned without decrypting, so an absent login reads as an
            // empty string, which getCredentials treats as missing.
            return if (cipherLogin.isNullOrBlank()) cipherLogin!!
            else dCipher.doFinal(Base64.decode(cipherLogin!!, Base64.DEFAULT)).toString(Charsets.UTF_8)
        }
        set(value) {
            cipherLogin = Base64.encodeToString(eCipher.doFinal(value.toByteArray()), Base64.DEFAULT)
            prefs.edit().putString(PREFS_LOGIN, cipherLogin).apply()
        }
    private val password: String
        get() {
            if (cipherPassword == null) cipherPassword = prefs.getString(PREFS_PASSWORD, "")
            return if (cipherPassword.isNullOrBlank()) cipherPassword!!
            else dCipher.doFinal(Base64.decode(cipherPassword!!.toByteArray(), Base64.DEFAULT)).toString(Charsets.UTF_8)
        }

    private fun setPassword(value: String) {
        cipherPassword = Base64.encodeToString(eCipher.doFinal(value.toByteArray()), Base64.DEFAULT)
        prefs.edit().putString(PREFS_PASSWORD, cipherPassword).apply()
    }

    override fun setCredentials(credentials: UserCredentialsInteractor.GpayCredentials) {
        // Blank values are rejected before either field is written, so a failed call leaves both
        // stored values unchanged.
        if (credentials.login.isBlank() || credentials.password.isBlank()) throw RuntimeException("Trying to set incorrect values as login and/or password")
        login = credentials.login
        setPassword(credentials.password)
    }

    /**
     * A token counts as valid only if it expires more than one hour from now; for example, an
     * expiry 30 minutes ahead is already invalid.
     */
    override fun isTokenValid() = storedToken.tokenExpirationAt > Date().time + TimeUnit.HOURS.toMillis(1)

    @SuppressLint("ApplySharedPref")
    override fun updateToken(token: GPayToken) {
        Log.d("AZS_GO_GPN/Auth", "Updating token")
        val jsToken = gson.toJson(token)
        val enc = eCipher.doFinal(jsToken.toByteArray())
        // commit writes synchronously, unlike the apply calls elsewhere, so the token is on disk
        // before this returns.
        prefs.edit()
            .putString("asdhqw", Base64.encodeToString(enc, Base64.DEFAULT))
            .commit()
        // The in-memory copy is updated so isTokenValid reflects the new expiry.
        storedToken.token = token.token
        storedToken.tokenExpirationAt = token.tokenExpirationAt
    }

    override fun getStoredToken(): Single<GPayToken> {
        return Single.create<GPayToken> { emitter ->
            try {
                val encToken = prefs.getString("asdhqw", null) ?: run {
                    Log.d("AZS_GO_GPN/Auth", "No token found")
                    throw RuntimeException("No saved token found")
                }
                val token = gson
                    .fromJson<GPayToken>(
                        dCipher.doFinal(Base64.decode(encToken.toByteArray(), Base64.DEFAULT)).toString(Charsets.UTF_8),
                        object : TypeToken<GPayToken>(){}.type
                    )
                // The loaded token is copied into memory before the check, because isTokenValid
                // reads the in-memory values, not the local token.
                storedToken.token = token.token
                storedToken.tokenExpirationAt = token.tokenExpirationAt

                if (isTokenValid()) {
                    Log.d("AZS_GO_GPN/Auth", "Found a valid token")
                    emitter.onSuccess(token)
                } else {
                    Log.d("AZS_GO_GPN/Auth", "Found a token, but it is invalid")
                    throw RuntimeException("No valid saved token found")
                }
            } catch (e: Exception) {
                // Missing, undecryptable, unparsable and expired tokens all reach the subscriber
                // as errors.
                emitter.onError(e)
            }
        }
    }

    override fun clearToken() {
        Log.d("AZS_GO_GPN/Auth", "Clearing token")
        // Putting null removes the key, so a later getStoredToken reports no saved token.
        prefs.edit()
                .putString("asdhqw", null)
                .apply()
        // A zero expiry makes isTokenValid return false.
        storedToken.token = ""
        storedToken.tokenExpirationAt = 0
    }

    override fun getCredentials(): Single<UserCredentialsInteractor.GpayCredentials> {
        return Single.create<UserCredentialsInteractor.GpayCredentials> { emitter ->
            val login = login
            val password = password
            try {
                if (login.isEmpty()) throw RuntimeException("No login found")
                if (password.isEmpty()) throw RuntimeException("No password found")
                emitter.onSuccess(UserCredentialsInteractor.GpayCredentials(login, password))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }
}
