/*
 * Platform UI actions behind an interface, so callers can show dialogs and toasts or start dialing
 * and mail without holding an Activity.
 */
package com.cyravia.azs.rocketwash

import android.content.DialogInterface

import androidx.annotation.StringRes

interface SystemRouter {
    fun confirmationDialog(
        @StringRes titleRes: Int,
        @StringRes msgRes: Int,
        onConfirm: DialogInterface.(Int) -> Unit
    )

    fun msgDialog(
        @StringRes titleRes: Int,
        msg: String
    )

    fun dial(
        phone: String
    )

    fun mailTo(
        email: String
    )

    /**
     * There are two overloads, one taking a string resource ID and one taking ready text.
     */
    fun showToast(@StringRes strRes: Int)

    fun showToast(msg: String)
}
