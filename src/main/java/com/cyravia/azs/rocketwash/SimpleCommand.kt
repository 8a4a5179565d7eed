/*
 * Adapts a receiver lambda into a Command. invoke is final, so subclasses keep it.
 */
package com.cyravia.azs.rocketwash

open class SimpleCommand<T>(private val invocation: T.() -> Unit) : Command<T> {
    final override fun invoke(handler: T) {
        invocation(handler)
    }
}
