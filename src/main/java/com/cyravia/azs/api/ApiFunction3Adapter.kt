/*
 * Wraps an untyped three-argument Kotlin lambda as an RxJava Function3, passing all arguments
 * straight through.
 */
package com.cyravia.azs.api

import io.reactivex.functions.Function3

class ApiFunction3Adapter(private val func: ((t1: Any, t2: Any, t3: Any) -> Any)) : Function3<Any, Any, Any, Any> {
    override fun apply(t1: Any, t2: Any, t3: Any): Any {
        return func(t1, t2, t3)
    }
}
