/*
 * Small collection helpers. replaceAll swaps matching elements in place through a list iterator.
 * sum adds BigDecimals starting from zero. concat joins CharSequences with TextUtils.concat, which
 * keeps their spans. getOrPut treats a stored null like a missing key.
 */
package com.cyravia.azs.core.utils

import android.text.TextUtils
import java.math.BigDecimal

fun <T> MutableList<T>.replaceAll(predicate: (T) -> Boolean, transformer: (T) -> T) {
    val it = listIterator()
    while (it.hasNext()) {
        val value = it.next()
        if (predicate(value)) {
            // ListIterator.set replaces the element that next just returned, so the list keeps its
            // size while it is being walked.
            it.set(transformer(value))
        }
    }
}

/**
 * An empty iterable gives BigDecimal.ZERO.
 */
fun Iterable<BigDecimal>.sum(): BigDecimal = this.fold(BigDecimal.ZERO) { acc, it -> acc + it }

fun Collection<CharSequence>.concat(): CharSequence =
    TextUtils.concat(*this.toTypedArray())

private inline fun <T, reified R> Array<T>.mapArray(transformer: (T) -> R): Array<R> =
    Array(this.size) { transformer(this[it]) }

inline fun <K, V> MutableMap<K, V>.getOrPut(key: K, factory: () -> V): V {
    val existing = get(key)
    // A key mapped to null counts as absent, so the factory runs again and its value overwrites
    // the null.
    return if (existing == null) {
        val value = factory()
        put(key, value)
        value
    } else {
        existing
    }
}

private inline fun <reified R> Iterable<*>.findInstance(): R? {
    return find { it is R } as R?
}
