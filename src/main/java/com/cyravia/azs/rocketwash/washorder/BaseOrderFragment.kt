/*
 * Ties every order-screen fragment to WashOrderState and WashOrderViewModel, leaving only the
 * layout binding type for subclasses to choose.
 */
package com.cyravia.azs.rocketwash.washorder

import androidx.databinding.ViewDataBinding
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.rocketwash.washorder.state.WashOrderState

abstract class BaseOrderFragment<Binding : ViewDataBinding> :
    BaseFragment<WashOrderState, WashOrderViewModel, Binding>() {
    override val vmClass: Class<WashOrderViewModel> =
        WashOrderViewModel::class.java
}
