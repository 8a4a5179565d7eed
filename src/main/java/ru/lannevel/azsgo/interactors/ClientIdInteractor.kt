package ru.lannevel.azsgo.interactors

import android.content.SharedPreferences
import android.telephony.PhoneNumberUtils
import ru.lannevel.azsgo.AzsGo

object ClientIdInteractor {
    private val prefs: SharedPreferences by lazy { AzsGo.prefs }

    /**
     * Returns an empty string until a client id is saved.
     */
    fun getClientId() = prefs.getString(CLIENT_ID, "")!!

    fun setClientId(clientId: String) {
        // Any length other than ten is stripped and loses its leading country prefix, so "+7 912
        // 345-67-89" is stored as "9123456789".
        val tenDigitClientId = if (clientId.length != 10) { getTenDigits(clientId) } else { clientId }

        prefs.edit()
            .putString(CLIENT_ID, tenDigitClientId)
            .apply()
    }

    // Removes separators and a leading plus from the phone number and drops its first digit
    private fun getTenDigits(phone: String) = PhoneNumberUtils.stripSeparators(phone).removePrefix("+").drop(1)

    private const val CLIENT_ID = "clientId"
}
