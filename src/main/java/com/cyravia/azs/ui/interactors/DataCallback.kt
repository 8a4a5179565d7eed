/*
 * Delivers a successful result of type T.
 */
package com.cyravia.azs.ui.interactors

interface DataCallback<T> {
    fun onSuccess(result : T)
}
