/*
 * Declares the event sink; callers may omit args, which defaults to an empty map.
 */
package com.cyravia.azs.core.services

interface EventTracker {
    fun track(eventName: String, args: Map<String, String> = emptyMap())
}
