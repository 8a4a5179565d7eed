/*
 * Error callback that passes every Throwable to the view model's parseError.
 */
package com.cyravia.azs.rocketwash.washorder

internal class ParseErrorHandler(private val model : WashOrderViewModel) : (Throwable) -> Unit {
    override fun invoke(error : Throwable) {
        model.parseError(error)
    }
}
