/*
 * Decorates another tracker by prepending prefix to each event name and forwarding args unchanged,
 * so prefix "home_" with "open" sends "home_open".
 */
package com.cyravia.azs.core.services

class PrefixEventTracker(
    private val origin: EventTracker,
    private val prefix: String
) : EventTracker {

    override fun track(eventName: String, args: Map<String, String>) {
        origin.track(prefix + eventName, args)
    }
}
