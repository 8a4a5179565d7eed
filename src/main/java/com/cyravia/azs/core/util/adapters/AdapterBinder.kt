/*
 * Row hooks for BindingAdapter: onCreate runs once per inflated row, and onBind runs on every
 * bind.
 */
package com.cyravia.azs.core.util.adapters

import androidx.databinding.ViewDataBinding

interface AdapterBinder<in Binding : ViewDataBinding> {

    fun onCreate(binding: Binding)

    fun onBind(binding: Binding, position: Int)
}
