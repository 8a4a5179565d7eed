/*
 * Keeps the session string in secure base preferences under one key. The calls are synchronous,
 * unlike the Rx-based stores, and clear removes that key.
 */
package com.cyravia.azs.preferences

import android.content.Context
import com.cyravia.azs.preferences.base.BaseSecurePreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionPreferences @Inject constructor(context: Context) : BaseSecurePreferences(context) {

    companion object {
        private const val SESSION = "secureSession"
    }

    fun getSession(): String = getString(SESSION)

    fun saveSession(session: String) {
        put(SESSION, session)
    }

    fun clear() {
        remove(SESSION)
    }
}
