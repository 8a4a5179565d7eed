/*
 * BaseResponse is the shared envelope for API replies. Getters turn the raw error, session and
 * message strings into non-null values, and toIntOrValue converts the error text into an Int.
 */
package com.cyravia.azs.api.models

import com.google.gson.annotations.SerializedName
import com.cyravia.azs.utils.toIntOrValue

open class BaseResponse(
    val status: Int = 0,
    @SerializedName("error") private val _error: String? = null,
    @SerializedName("session") private val _session: String? = "",
    @SerializedName("message") private val _message: String? = "",
) {
    val errorCode: Int
        get() = _error.toIntOrValue()
    val message: String
        get() = _message.orEmpty()
    val session: String
        get() = _session.orEmpty()

    /**
     * Prints the derived getter values, not the raw fields.
     */
    override fun toString(): String {
        return "BaseResponse(status=$status, error=$errorCode, session=$session, message=$message)"
    }
}
