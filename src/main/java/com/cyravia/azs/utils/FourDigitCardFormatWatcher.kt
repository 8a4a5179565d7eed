/*
 * Formats card-number input as you type by putting a space before every fifth character, giving
 * groups of four. When deleting, a space left at the end is removed.
 */
package com.cyravia.azs.utils

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class FourDigitCardFormatWatcher : TextWatcher {

    companion object {
        private var space = ' '
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty() && (s.length % 5 == 0)) {
            val c = s[s.length - 1]
            if (space == c) {
                s.delete(s.length - 1, s.length)
            }
        }

        // Typing "12345" (length 5) becomes "1234 5". The split-count check allows at most three
        // spaces, which is four groups.
        if (s.isNotEmpty() && (s.length % 5 == 0) && TextUtils.split(s.toString(), space.toString()).size <= 3) {
            s.insert(s.length - 1, space.toString())
        }
    }
}
