/*
 * Gson-mapped token with an expiry timestamp; mutable fields let one instance be reset and reused.
 */
package ru.lannevel.azsgo.data.api.transport.responses

import com.google.gson.annotations.SerializedName

data class GPayToken(
    @SerializedName("token") var token: String = "",
    @SerializedName("tokenExpirationAt") var tokenExpirationAt: Long = -1
) {
    companion object {
        const val PREFS_TOKEN_LITERAL = "asdhqw"
    }

    /**
     * Restores the constructor defaults: empty token and expiry -1.
     */
    fun clear() {
        token = ""
        tokenExpirationAt = -1
    }
}
