package com.cyravia.azs.ui.interactors

/**
 * Receives a text message for the implementer to display.
 */
interface OnShowMessageCallback {
    fun onShowMessage(message: String)
}
