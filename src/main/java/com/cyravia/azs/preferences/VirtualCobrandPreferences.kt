/*
 * Keeps one public key per card number in secure preferences, under the name virtualCobrand
 * followed by the card number. Every such name is also recorded in a string set, so that clear can
 * remove them all and then the set itself.
 */
package com.cyravia.azs.preferences

import android.content.Context
import com.cyravia.azs.preferences.base.BaseSecurePreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VirtualCobrandPreferences @Inject constructor(context: Context) : BaseSecurePreferences(context) {

    fun getPublicKey(cardNumber: String): String {
        return getString(makePrefName(cardNumber))
    }

    fun savePublicKey(cardNumber: String, key: String) {
        put(makePrefName(cardNumber), key)

        // Without this entry, clear would not find the key; for card 42 the set gains
        // virtualCobrand42.
        putToSet(SAVED_PUBLIC_KEYS, makePrefName(cardNumber))
    }

    fun clear() {
        getStringSet(SAVED_PUBLIC_KEYS).forEach {
            remove(it)
        }
        remove(SAVED_PUBLIC_KEYS)
    }

//--------------------------------------------------------------------------------------------------
// PRIVATE SECTION
//--------------------------------------------------------------------------------------------------

    private fun makePrefName(cardNumber: String): String = "virtualCobrand" + cardNumber

    companion object {
        private const val SAVED_PUBLIC_KEYS = "savedPublicKeys"
    }
}
