/*
 * String cache keyed by string; store takes two millisecond durations per entry.
 */
package com.cyravia.azs.core.net

interface CacheProvider {
    fun store(key: String, value: String, stalesAfterMs: Long, expiresAfterMs: Long)
    fun obtain(key: String): String?
    fun obtainFresh(key: String): String?
}
