/*
 * Wraps an AuthResponse as read-only values, replacing a missing action, secret or card phone with
 * an empty string.
 */
package com.cyravia.azs.cabinet.authorization

import com.cyravia.azs.api.models.auth.AuthResponse

class Auth(response: AuthResponse) {

    /**
     * Known values for action; none of them equals the empty default.
     */
    companion object {
        const val ACTION_ENTER_PASSWORD = "enterPassword"
        const val ACTION_ENTER_VERIFICATION_CODE = "enterVerificationCode"
        const val ACTION_REQUEST_PROFILE = "requestProfile"
    }

    val status = response.status
    val error = response.errorCode
    val session = response.session
    val message = response.message
    val action = response.action ?: ""
    val secret = response.secret ?: ""
    val cardPhone = response.cardPhone ?: ""
}
