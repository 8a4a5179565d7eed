/*
 * No-op AdapterBinder that adapterBinder() returns when rows need no extra setup.
 */
package com.cyravia.azs.core.util.adapters

import androidx.databinding.ViewDataBinding

class DummyAdapterBinder<Binding : ViewDataBinding> : AdapterBinder<Binding> {

    override fun onCreate(binding: Binding) = Unit

    override fun onBind(binding: Binding, position: Int) = Unit
}
