/*
 * Routes every row click of a BindingAdapter to selectNew, which each subclass must implement.
 */
package com.cyravia.azs.core.util.adapters

import androidx.databinding.ViewDataBinding

abstract class SelectableAdapter<T, B : ViewDataBinding>(list: List<T>, layoutRes: Int) : BindingAdapter<T, B>(list, layoutRes) {

    init {
        onItemClick = ::selectNew
    }

    abstract fun selectNew(newSelected: T, position: Int)
}
