/*
 * Hands out one DefaultTimer per key, created on first request and reused afterwards, so a
 * countdown keeps running across screens sharing this provider.
 */
package com.cyravia.azs.rocketwash.auth

import com.cyravia.azs.core.services.Schedulers
import com.cyravia.azs.core.utils.getOrPut

class InMemoryTimerProvider(private val schedulers: Schedulers) : TimerProvider {
    private val storage = hashMapOf<String, Timer>()

    /**
     * Locking on storage serializes lookup and insertion, so concurrent first requests for a key
     * share one timer.
     */
    override fun prepareTimer(key: String): Timer = synchronized(storage) {
        storage.getOrPut(key) { DefaultTimer(schedulers) }
    }
}
