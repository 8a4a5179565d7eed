/*
 * A contract for adding and removing listeners of type T.
 */
package com.cyravia.azs.rocketwash.washes

interface ListenerCompositor<T> {
    fun add(listener: T)
    fun remove(listener: T)
}
