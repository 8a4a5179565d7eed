package ru.lannevel.azsgo.payment

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher doing nothing, so a subclass overrides only the callbacks it needs.
 */
open class SelectiveTextWatcher : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
