package ru.lannevel.azsgo.ordering

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects an edit whose result would have more than [digitsBefore] digits before the separator
 * ("." or ",") or more than [digitsAfter] after it.
 */
class DecimalDigitsInputFilter(digitsBefore: Int, digitsAfter: Int) : InputFilter {

    private val pattern = Regex("\\d{0,$digitsBefore}([.,]\\d{0,$digitsAfter})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? =
        if (pattern.matches(dest.replaceRange(dstart, dend, source.subSequence(start, end)))) null else ""
}
