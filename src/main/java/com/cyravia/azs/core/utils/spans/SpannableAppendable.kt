package com.cyravia.azs.core.utils.spans

/**
 * Receives what a Formatter writes and passes it to the creator; a piece equal to the first of a
 * pair gets that pair's spans.
 */
class SpannableAppendable(
    private val creator: SpannableStringCreator,
    vararg spanMap: Pair<Any, Iterable<Any>>
) : Appendable {
    private val spans = spanMap.associate { it.first.toString() to it.second }

    override fun append(csq: CharSequence?): Appendable = apply {
        val text = csq ?: "null"
        spans[text.toString()]?.let { creator.append(text, it) } ?: creator.append(text)
    }

    override fun append(csq: CharSequence?, start: Int, end: Int): Appendable = append((csq ?: "null").subSequence(start, end))

    override fun append(c: Char): Appendable = append(c.toString())
}
