/*
 * Carries the status, error text and authorization data of an AzsGo auth reply.
 */
package com.cyravia.azs.azsgo

class AzsGoAuthResponse(
        val status: Int,
        val error: String,
        val data: AzsGoAuthData
) {
    override fun toString(): String {
        return "AzsGoAuthResponse(status=$status, error='$error', data=$data)"
    }
}
