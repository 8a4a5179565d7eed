/*
 * Activity base that sets its content view through DataBindingUtil and keeps the resulting
 * binding, which subclasses can use only after setLayout runs.
 */
package com.cyravia.azs.base

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BindingActivity<State, ViewModel : BaseViewModel<State>, Binding : ViewDataBinding> : BaseActivity<State, ViewModel>() {
    protected lateinit var binding: Binding
    final override fun setLayout(layoutRes: Int) {
        binding = DataBindingUtil.setContentView(this, layoutRes)
    }
}
