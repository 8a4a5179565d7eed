/*
 * Exposes a page URL and a loading flag as LiveData. Loading is true from construction until
 * getUrl publishes the signed URL, which it sets before clearing loading.
 */
package ru.lannevel.azsgo.banner.mir

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.math.BigInteger
import java.security.MessageDigest

import ru.lannevel.azsgo.AzsGo
import ru.lannevel.azsgo.interactors.ClientIdInteractor

class AzsGoWebViewActivityViewModel : ViewModel() {

    val url = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    private val clientIdInteractor: ClientIdInteractor by lazy { ClientIdInteractor }

    // Builds the page URL signed with a hex SHA-256 of the app secret and client id
    @JvmName("getUrl_2")
    fun getUrl() {
        val clientId = clientIdInteractor.getClientId()
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest((AzsGo.S + clientId).toByteArray())
        // Sign 1 keeps the digest non-negative, so %064x yields exactly 64 hex digits, zero-padded
        // when the hash starts with zero bytes.
        val number = BigInteger(1, hash)
        val signature = String.format("%064x", number)
        url.value = "${AzsGo.URL_MIR}?phone=7$clientId&signature=$signature&appid=lannevel"
        loading.value = false
    }

    init {
        loading.value = true
    }
}
