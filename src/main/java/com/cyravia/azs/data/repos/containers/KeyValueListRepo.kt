/*
 * Keeps a list of values for each key in the map inherited from KeyValueRepoBase, and turns writes
 * and map changes into Rx streams. save stores a list only when its Single is subscribed, then
 * pings the base's whole-map publisher. observe registers a change callback on the same map. Any
 * later save or base removal then reaches subscribers whose keys match, and the callback is
 * removed when the subscription is disposed.
 */
package com.cyravia.azs.data.repos.containers

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableMap
import com.cyravia.azs.log.Logger
import io.reactivex.Observable
import io.reactivex.Single

class KeyValueListRepo<Key : Any, Value : Any> : KeyValueRepoBase<Key, List<Value>>() {
    val TAG = toString()

    /**
     * This is lazy: the map is written only on subscription, and each subscription writes it again
     * and notifies again.
     */
    fun save(key: Key, value: List<Value>): Single<List<Value>> {
        return Single.just(value)
            .doOnSuccess {
                Logger.i(
                        TAG,
                        "saving: key: $key initValue: $value to map ${Integer.toHexString(map.hashCode())}: $map\""
                )
                map[key] = value
                triggerObserveAllNotification()
            }
    }

    fun observe(key: Key, observeInitValue: Boolean = true): Observable<out List<Value>> {
        return observe(listOf(key), observeInitValue)
    }

    fun observe(observedKeys: List<Key>, observeInitValue: Boolean = true): Observable<out List<Value>> {
        Logger.i(
                TAG,
                "observing: key: $observedKeys observeInitValue: $observeInitValue map ${Integer.toHexString(
                        map.hashCode()
                )}: $map"
        )
        // With observedKeys [a, b], each emission carries one key's list and never a merge of
        // both. A key with no stored value produces no initial emission.
        return Observable.create { emitter ->
            val observer = object : ObservableMap.OnMapChangedCallback<ObservableArrayMap<Key, List<Value>>, Key, List<Value>>() {
                override fun onMapChanged(map: ObservableArrayMap<Key, List<Value>>, updatedKey: Key?) {
                    Logger.i(TAG, "changed key: $updatedKey our observedKeys: $observedKeys")
                    // Anything thrown in this block ends the stream through onError instead of
                    // escaping into the map's change notification.
                    try {
                        if (updatedKey == null || updatedKey in observedKeys) {
                            // A key that was removed, or a cleared map (null key), has no value
                            // here, so subscribers get an empty list instead.
                            emitter.onNext(updatedKey?.let { map[it] } ?: emptyList())
                        }
                    } catch (t: Throwable) {
                        Logger.i(TAG, "error: $t")
                        emitter.onError(t)
                    }
                }
            }
            map.addOnMapChangedCallback(observer)
            emitter.setCancellable {
                Logger.i(TAG, "unsubscibe for repo: $map")
                map.removeOnMapChangedCallback(observer)
            }
            if (observeInitValue) {
                observedKeys.forEach {
                    val value = map[it]
                    if (value != null) emitter.onNext(value)
                }
            }
        }
    }
}
