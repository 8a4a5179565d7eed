/*
 * Wraps an untyped one-argument Kotlin lambda as an RxJava Function.
 */
package com.cyravia.azs.api

import io.reactivex.functions.Function

class ApiFunctionAdapter(private val func: (t: Any) -> Any) : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return func(t)
    }
}
