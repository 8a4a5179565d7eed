/*
 * Holds registered listeners in an ArrayList; duplicates are kept, and remove drops only the first
 * match.
 */
package com.cyravia.azs.rocketwash.washes

class SimpleListenerCompositor<T>: ListenerCompositor<T> {

    internal val list: ArrayList<T> = ArrayList()

    override fun add(listener: T) {
        list.add(listener)
    }

    override fun remove(listener: T) {
        list.remove(listener)
    }
}
