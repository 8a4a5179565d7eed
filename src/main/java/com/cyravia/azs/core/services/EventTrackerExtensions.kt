/*
 * Wraps any tracker so every event name gets a fixed prefix.
 */
@file:JvmName("EventTrackerKt")

package com.cyravia.azs.core.services

fun EventTracker.withPrefix(prefix: String): PrefixEventTracker {
    return PrefixEventTracker(this, prefix)
}
