/*
 * Factories for AdapterBinder, returning either a no-op binder or one built from lambdas.
 */
package com.cyravia.azs.core.util.adapters

import androidx.databinding.ViewDataBinding

fun <T : ViewDataBinding> adapterBinder(): AdapterBinder<T> {
    return DummyAdapterBinder()
}

/**
 * Builds a binder that forwards to the given lambdas; onCreate defaults to doing nothing, so only
 * onBind is required.
 */
fun <T : ViewDataBinding> adapterBinder(
    onCreate: (T) -> Unit = {},
    onBind: (T, Int) -> Unit
): AdapterBinder<T> {

    return object : AdapterBinder<T> {

        override fun onCreate(binding: T) {
            onCreate.invoke(binding)
        }

        override fun onBind(binding: T, position: Int) {
            onBind.invoke(binding, position)
        }
    }
}
