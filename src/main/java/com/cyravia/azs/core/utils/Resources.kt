/*
 * Formats a string or plural resource with java.util.Formatter, writing into a
 * SpannableStringCreator through a SpannableAppendable that also receives the pairs, and returns
 * the creator's spannable result.
 */
package com.cyravia.azs.core.utils

import android.content.res.Resources

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

import com.cyravia.azs.core.utils.spans.SpannableAppendable
import com.cyravia.azs.core.utils.spans.SpannableStringCreator

import java.util.Formatter

import kotlin.Pair

fun Resources.getSpannable(@StringRes strRes: Int, vararg spanMap: Pair<Any, Iterable<Any>>): CharSequence {
    val str = getString(strRes)
    return getSpannable(this, str, *spanMap)
}

/**
 * Count only selects the plural form; it is not a format argument, so a %d needs its own pair.
 */
fun Resources.getPluralSpannable(@PluralsRes pluralRes: Int, count: Int, vararg spanMap: Pair<Any, Iterable<Any>>): CharSequence {
    val str = getQuantityString(pluralRes, count)
    return getSpannable(this, str, *spanMap)
}

private fun getSpannable(resources: Resources, str: String, vararg spanMap: Pair<Any, Iterable<Any>>): CharSequence {
    val creator = SpannableStringCreator()
    val formatter = Formatter(SpannableAppendable(creator, *spanMap), resources.configuration.locale)
    // Only each pair's first value becomes a format argument, in order, so %1$s takes the first
    // pair's value.
    val strings = Array(spanMap.size) { spanMap[it].first }
    formatter.format(str, *strings)

    return creator.toSpannableString()
}
