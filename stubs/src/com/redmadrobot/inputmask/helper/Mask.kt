// Stand-in for input-mask-android's Mask. Format syntax: [0] digit, [9] optional digit, [_] letter or digit (inside
// brackets), {..} fixed characters that are kept in the extracted value, any other character a literal that is not.
package com.redmadrobot.inputmask.helper

import com.redmadrobot.inputmask.model.CaretString

class Mask private constructor(format: String) {
    /** Slots are '0', '9', '_'; fixed characters carry 'F', literals 'L'. */
    private val slots = ArrayList<Pair<Char, Char>>()

    init {
        var mode = 'L'
        for (c in format) when {
            c == '[' -> mode = 'S'
            c == '{' -> mode = 'F'
            c == ']' || c == '}' -> mode = 'L'
            mode == 'S' -> slots.add(c to c)
            else -> slots.add(mode to c)
        }
    }

    class Result(val formattedText: CaretString, val extractedValue: String, val complete: Boolean)

    /** Formats [text]; with [autocomplete], literals and fixed characters after the last input are appended too. */
    fun apply(text: CaretString, autocomplete: Boolean): Result {
        val input = text.string
        val out = StringBuilder()
        val value = StringBuilder()
        var caret = -1
        var i = 0
        var j = 0
        while (i < slots.size) {
            if (j >= text.caretPosition && caret < 0) caret = out.length
            val (kind, c) = slots[i]
            if (kind == 'L' || kind == 'F') {
                if (j >= input.length && !autocomplete) break
                if (j < input.length && input[j] == c) j++
                out.append(c)
                if (kind == 'F') value.append(c)
                i++
                continue
            }
            if (j >= input.length) break
            val ch = input[j]
            val fits = if (kind == '_') ch.isLetterOrDigit() else ch.isDigit()
            when {
                fits -> { out.append(ch); value.append(ch); i++; j++ }
                kind == '9' -> i++
                else -> j++
            }
        }
        val complete = slots.subList(i, slots.size).none { it.first == '0' || it.first == '_' }
        return Result(CaretString(out.toString(), if (caret < 0) out.length else caret), value.toString(), complete)
    }

    companion object {
        private val cache = HashMap<String, Mask>()

        /** No custom notations are supported: the list must be empty. */
        fun getOrCreate(format: String, customNotations: List<Any>): Mask =
            cache.getOrPut(format) { Mask(format) }
    }
}
