package ru.lannevel.azsgo.data.api.transport.exceptions

import ru.lannevel.azsgo.data.api.transport.responses.GpayApiError

data class ApiError(private val error: GpayApiError) : Throwable() {
	
	val code: String? = error.errorCode
	/**
	 * A null code is rendered as the text "null" in this message.
	 */
	val apiMessage: String = "$code  ${error.errorMessage}"
	val status: String? = error.status
	
	val actionCode: Int? by lazy(LazyThreadSafetyMode.NONE) {
		error.actionCode?.toInt()
	}
	
	val actionDescription: String? by lazy(LazyThreadSafetyMode.NONE) {
		error.actionCodeDescription
	}
	
	// Numeric part of the code after the last "-", or the whole code if there is none; 0 if unparsable
	val codeInt by lazy(LazyThreadSafetyMode.NONE) {
		try {
			code?.let { codeString ->
				val i = codeString.lastIndexOf("-") + 1
				// Example: "E-404" gives 404, "17" gives 17; "E-" throws and gives 0.
				if (i == 0) codeString.toInt() else codeString.substring(i).toInt()
			} ?: 0
		} catch (th: Throwable) {
			0
		}
	}
}
