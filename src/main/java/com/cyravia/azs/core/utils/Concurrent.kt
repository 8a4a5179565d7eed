/*
 * Runs block on the receiver while holding the receiver's monitor, and returns the block's result.
 */
package com.cyravia.azs.core.utils

inline fun <T : Any, R> T.synchronized_(block: T.() -> R): R =
    synchronized(this) { block() }
