/*
 * Holds the shared ObservableArrayMap and a BehaviorSubject that re-emits it after each mutation.
 * The removal methods are lazy Completables, so nothing changes until they are subscribed. The
 * same map instance is published each time, so subscribers read its current contents rather than a
 * snapshot.
 */
package com.cyravia.azs.data.repos.containers

import androidx.databinding.ObservableArrayMap
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject

open class KeyValueRepoBase<Key, Value> {
    val map = ObservableArrayMap<Key, Value>()

    private val publisher: BehaviorSubject<Map<Key, Value>> = BehaviorSubject.createDefault(map)

    fun removeAll(): Completable {
        return Completable.fromAction {
            map.clear()
            triggerObserveAllNotification()
        }
    }

    fun triggerObserveAllNotification() {
        publisher.onNext(map)
    }

    fun remove(key: Key): Completable {
        return Completable.fromAction {
            map.remove(key)
            triggerObserveAllNotification()
        }
    }

    fun remove(keys: Set<Key>): Completable {
        return Completable.fromAction {
            keys.forEach { map.remove(it) }
            triggerObserveAllNotification()
        }
    }
}
