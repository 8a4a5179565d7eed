/*
 * Single-method callback interface receiving each changed value of type T.
 */
package com.cyravia.azs.base

interface Observer<T> {
    fun onChanged(t: T)
}
