/*
 * Builds styled text in two steps: each append records a text piece and, optionally, the character
 * range its spans cover. toSpannableString then joins the pieces and attaches each span to its
 * range.
 */
package com.cyravia.azs.core.utils.spans

import android.text.Spannable
import android.text.SpannableString
import com.cyravia.azs.core.utils.concat

class SpannableStringCreator {
    private val parts = mutableListOf<CharSequence>()
    private val spanMap = hashMapOf<IntRange, Iterable<Any>>()
    /**
     * Running total of appended characters, which is also the start offset of the next piece.
     */
    private var length = 0

    /**
     * For example, after 5 characters, appending "abc" stores range 5..8, so its spans cover
     * indices 5 to 7.
     */
    fun append(newText: CharSequence, spans: Iterable<Any>): SpannableStringCreator {
        // The range end is used as the exclusive end of the span
        spanMap[length.rangeTo(length + newText.length)] = spans
        parts.add(newText)
        length += newText.length
        return this
    }

    fun append(newText: CharSequence): SpannableStringCreator {
        parts.add(newText)
        length += newText.length
        return this
    }

    fun toSpannableString(): SpannableString {
        val text = SpannableString(parts.concat())
        spanMap.forEach { (range, spans) ->
            spans.forEach { span ->
                text.setSpan(span, range.first, range.last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return text
    }
}
