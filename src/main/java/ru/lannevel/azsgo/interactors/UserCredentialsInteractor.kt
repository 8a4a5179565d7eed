/*
 * Declares the contract for storing login credentials and a GPayToken: both are read back
 * asynchronously as Singles, while writing either may throw the javax.crypto padding or block-size
 * exceptions.
 */
package ru.lannevel.azsgo.interactors

import io.reactivex.Single
import ru.lannevel.azsgo.data.api.transport.responses.GPayToken
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException

interface UserCredentialsInteractor {

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun setCredentials(credentials: GpayCredentials)

    fun getCredentials(): Single<GpayCredentials>

    fun isTokenValid(): Boolean

    fun getStoredToken(): Single<GPayToken>

    @Throws(BadPaddingException::class, IllegalBlockSizeException::class)
    fun updateToken(token: GPayToken)

    fun clearToken()

    data class GpayCredentials(
        val login: String,
        val password: String,
    ) {
        // Blank means empty or whitespace only, so a login of spaces fails this check.
        fun areValid(): Boolean = login.isNotBlank() && password.isNotBlank()
    }
}
