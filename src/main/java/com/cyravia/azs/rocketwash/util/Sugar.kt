/*
 * Input helpers: one runs a callback on a chosen keyboard action, one adapts a masked-input
 * listener to a lambda, and one parses JSON into a reified type.
 */
package com.cyravia.azs.rocketwash.util

import android.view.View
import android.widget.EditText

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.redmadrobot.inputmask.MaskedTextChangedListener

fun EditText.setImeClickListener(
    imeAction: Int = imeOptions, listener: (View) -> Unit
) {
    // Returns true, which consumes the event, only when the action matches; other actions return
    // false and go on to default handling.
    setOnEditorActionListener { view, actionId, _ ->
        (actionId == imeAction)
            .also { if (it) listener.invoke(view) }
    }
}

fun maskedTextChangedListener(
    format: String,
    field: EditText,
    valueListener: (Boolean, String) -> Unit
): MaskedTextChangedListener {
    return MaskedTextChangedListener(format, field, object : MaskedTextChangedListener.ValueListener {
        override fun onTextChanged(
            maskFilled: Boolean, extractedValue: String, formattedValue: String
        ) {
            valueListener.invoke(maskFilled, extractedValue)
        }
    })
}

private inline fun <reified T : Any> Gson.fromJson(json: String) =
    fromJson<T>(json, object : TypeToken<T>() {}.type)
