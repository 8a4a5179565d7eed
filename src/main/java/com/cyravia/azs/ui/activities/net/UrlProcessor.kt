/*
 * Builds page URLs and a JavaScript call that carry a key tied to the saved card number or to a
 * partner, returning each as an RxJava Single. The hash-based methods ask the Api for the key,
 * while attachCardNumber derives it locally.
 */
package com.cyravia.azs.ui.activities.net

import android.annotation.SuppressLint
import android.util.Base64

import com.cyravia.azs.api.Api
import com.cyravia.azs.data.PreferenceManager
import com.cyravia.azs.utils.prepareSchedulers

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UrlProcessor @Inject constructor(
    private val api: Api,
    private val preferences: PreferenceManager
) {

    @SuppressLint("CheckResult")
    fun attachHash(url: String): Single<String> {
        // The saved number is read when attachHash is called, not when the Single is subscribed; a
        // missing number is sent as an empty string.
        return api.getCardHash(preferences.getSavedCardNumber() ?: "")
            .map {
                return@map "$url?key=$it"
            }
    }
    fun attachCardNumber(url: String) : Single<String> {
        return Single.fromCallable {
            // Read at subscribe time; the filter and switchIfEmpty turn a missing or empty number
            // back into an empty string, so the map always runs.
            return@fromCallable preferences.getSavedCardNumber() ?: ""
        }
            .filter {
                return@filter it.isNotEmpty()
            }
            .switchIfEmpty(Single.fromCallable { return@fromCallable "" })
            .map {
            val encodedKey = encodeCardNumber(it.replace(" ", ""))
            val divider =  if (url.contains('?')) "&" else "?"
            return@map "$url${divider}key=$encodedKey"
        }
    }

    @SuppressLint("CheckResult")
    fun getHashForGSpace() : Single<String> {
        return api.getCardHash(preferences.getSavedCardNumber() ?: "")
            .map {
                // Wraps the hash in single quotes inside a javascript: URL, which a WebView can
                // load to call the page's setCardHash.
                return@map "javascript:setCardHash('$it')"
            }
    }

    @SuppressLint("CheckResult")
    fun attachPartnerHash(url: String, partnerId: Int) : Single<String>  {
        return api
            .getPartnerHash(partnerId)
            .map {
                return@map "$url?key=$it"
            }
            .prepareSchedulers()
    }

    private fun encodeCardNumber(card: String): String {
        val base = card.toByteArray()
        // The caller has already stripped spaces. Base64.DEFAULT output ends with a newline, so
        // after reversal that newline leads and is encoded along with the rest in the second pass.
        val base64 = Base64.encodeToString(base, Base64.DEFAULT).reversed().toByteArray()
        return Base64.encodeToString(base64, Base64.DEFAULT)
    }

}
