/*
 * Forwards each tracked event to two analytics back ends. It logs the event, records it as a
 * custom event in Crashlytics Answers, then reports it to AppMetrica.
 */
package com.cyravia.azs.services.analytics

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.cyravia.azs.core.services.EventTracker
import com.cyravia.azs.log.Logger
import com.yandex.metrica.YandexMetrica

class YandexTracker : EventTracker {

    override fun track(eventName: String, args: Map<String, String>) {
        // An empty map takes the argument-free calls, so AppMetrica gets no empty attribute map.
        if (args.isEmpty())
            trackInner(eventName)
        else
            trackWithArgs(eventName, args)
    }

    private fun trackWithArgs(eventName: String, args: Map<String, String>) {
        Logger.i("Analytics", "logEvent: $eventName  args: $args")
        logAnswer(eventName, args)
        YandexMetrica.reportEvent(eventName, args)
    }

    private fun trackInner(eventName: String) {
        Logger.i("Analytics", "logEvent: $eventName")
        logAnswer(eventName)
        YandexMetrica.reportEvent(eventName)
    }

    /**
     * The default empty map lets the argument-free path reuse this, building a CustomEvent with no
     * attributes.
     */
    private fun logAnswer(eventName: String, args: Map<String, String> = emptyMap()) {
        val event = CustomEvent(eventName)
        args.entries.forEach {
            event.putCustomAttribute(it.key, it.value)
        }
        Answers.getInstance().logCustom(event)
    }
}
