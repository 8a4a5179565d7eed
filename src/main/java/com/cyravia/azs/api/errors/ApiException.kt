/*
 * Carries a response code, an optional numeric error code and a message as a throwable, so callers
 * can test for a specific code and attach request text. The base Exception message is built once
 * at construction, while errorMessage and request stay mutable afterward.
 */
package com.cyravia.azs.api.errors

open class ApiException(val responseCode: Int,
                   val errorCode: Int?,
                   errorMessage: String) : Exception(
        "responseCode=$responseCode errorCode=$errorCode errorMessage=$errorMessage") {
    var errorMessage: String? = errorMessage

    var request: String? = null

    /**
     * request is set after the message is built, so it shows in toString but not in message.
     */
    constructor(responseCode: Int, errorCode: Int?, errorMessage: String, request: String) : this(
            responseCode, errorCode, errorMessage) {
        this.request = request
    }

    fun hasErrorCode(code: Int): Boolean {
        return errorCode != null && errorCode == code
    }

    override fun toString(): String {
        return "ApiException{" +
                "responseCode=" + responseCode +
                ", errorCode='" + errorCode + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", request='" + request + '\'' +
                '}'
    }

    companion object {

        val BAD_REQUEST = 400

        val UNAUTHORIZED_ERROR_CODE = 500

        val CANT_CHANGE_BITHDATE_ERROR_CODE = 302
        val EMAIL_IS_WRONG_ERROR_CODE = 304
        val PHONE_IS_WRONG_ERROR_CODE = 308
        val SMS_CODE_IS_WRONG_ERROR_CODE = 312
        val PHONE_IS_USED_TOO_MANY_TIMES = 314
    }
}
