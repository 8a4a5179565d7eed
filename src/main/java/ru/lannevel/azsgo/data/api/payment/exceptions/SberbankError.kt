/*
 * Wraps a parsed payment API error so it can be thrown; Throwable's own message stays null, so the
 * text lives in apiMessage.
 */
package ru.lannevel.azsgo.data.api.payment.exceptions

import ru.lannevel.azsgo.data.api.payment.responses.SberbankApiError

data class SberbankError(
    private val error: SberbankApiError
) : Throwable() {

    val code = error.errorCode
    /**
     * Joins the code and message with two spaces, so code 5 with message "Denied" gives "5
     * Denied".
     */
    val apiMessage = "${error.errorCode}  ${error.errorMessage}"

}
