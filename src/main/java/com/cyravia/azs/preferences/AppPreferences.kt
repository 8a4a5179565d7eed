/*
 * Persists one first-login flag through BasePreferences and exposes it as Completable and Single.
 */
package com.cyravia.azs.preferences

import android.content.Context
import com.cyravia.azs.preferences.base.BasePreferences
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppPreferences @Inject constructor(context: Context) : BasePreferences(context) {

    companion object {
        private const val IS_FIRST_LOGIN = "isFirstLoginPreferences"
    }

    fun saveIsFirstLogin(isFirst: Boolean): Completable {
        return put(IS_FIRST_LOGIN, isFirst)
    }

    fun getIsFirstLogin(): Single<Boolean> {
        // true is passed to getBoolean as the fallback value when reading the flag.
        return getBoolean(IS_FIRST_LOGIN, true).toSingle()
    }
}
