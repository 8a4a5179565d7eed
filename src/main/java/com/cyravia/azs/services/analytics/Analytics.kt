/*
 * Turns enum events and parameters into strings and forwards them to EventTracker. Every overload
 * ends in one of the two string-based logEvent calls at the bottom.
 */
package com.cyravia.azs.services.analytics

import com.cyravia.azs.core.services.EventTracker

private val TAG_ANALYTICS = "Analytics"

class Analytics constructor(
        private val eventTracker: EventTracker) {

    internal var TAG: String = javaClass.name

    fun logEvent(event: AnalyticsEvent, param: AnalyticsParam, paramValue: String) {
        logEvent(event, mapOf(param to paramValue))
    }

    fun logEvent(event: AnalyticsEvent, args: Map<AnalyticsParam, String>) {
        // toString gives each enum's text. If two keys had the same text, mapKeys would keep only
        // the later value.
        logEvent(event.toString(), args.mapKeys { (key, _) -> key.toString() })
    }

    fun logEvent(event: AnalyticsEvent, actionParam: AnalyticsParam) {
        // The parameter goes in as the value under the fixed key "Action", not as a key.
        logEvent(event.eventName, mapOf("Action" to actionParam.eventParam))
    }

    fun logEvent(event: AnalyticsEvent) {
        logEvent(event.toString())
    }

    fun logEvent(eventName: String,
                 args: Map<String, String>) {
        eventTracker.track(eventName, args)
    }

    fun logEvent(eventName: String) {
        eventTracker.track(eventName)
    }
}
