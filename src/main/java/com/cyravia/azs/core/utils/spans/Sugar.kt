/*
 * Puts a newline before the appended text, and the newline never carries the text's spans.
 */
package com.cyravia.azs.core.utils.spans

fun SpannableStringCreator.appendLn(text: CharSequence) = append("\n").append(text)

fun SpannableStringCreator.appendLn(text: CharSequence, spans: Iterable<Any>) =
    append("\n").append(text, spans)
