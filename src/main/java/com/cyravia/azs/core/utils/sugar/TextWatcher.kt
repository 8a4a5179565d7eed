/*
 * Forwards Android's three text-change callbacks, with their arguments unchanged, to optional
 * lambdas that do nothing by default.
 */
package com.cyravia.azs.core.utils.sugar

import android.text.Editable

/**
 * Both four-argument lambdas end in two Ints with different meanings. before gets count and after,
 * while onChanged gets before and count, so named arguments keep them apart.
 */
class TextWatcher(
    private val before: (text: CharSequence, start: Int, count: Int, after: Int) -> Unit = { _, _, _, _ -> },
    private val onChanged: (text: CharSequence, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ -> },
    private val after: (Editable) -> Unit = {}
) : android.text.TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        before(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        onChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable) {
        after(s)
    }

}
