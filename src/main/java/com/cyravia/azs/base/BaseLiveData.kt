package com.cyravia.azs.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Holds a value that is never unset, and passes each new value (or notifyObservers after a change
 * in place) to the observers whose owner is at least started.
 */
class BaseLiveData<T>(initial: T) {
    private val liveData = MutableLiveData<T>().apply { value = initial }

    var value: T = initial
        set(value) {
            field = value
            notifyObservers()
        }

    fun notifyObservers() {
        liveData.value = value
    }

    /** Changes the value in place, then notifies. */
    inline fun update(block: T.() -> Unit) {
        value.block()
        notifyObservers()
    }

    fun observe(owner: LifecycleOwner, observer: Observer<in T>) = liveData.observe(owner, observer)

    fun observe(owner: LifecycleOwner, observer: (T) -> Unit) = observe(owner, Observer { observer(it) })

    companion object {
        fun <T> observe(data: BaseLiveData<T>, owner: LifecycleOwner, observer: (T) -> Unit) = data.observe(owner, observer)
    }
}
