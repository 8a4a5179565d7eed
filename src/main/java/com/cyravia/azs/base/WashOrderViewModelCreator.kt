/*
 * Supplies a WashOrderViewModel to ViewModelFactory by asking the shared ViewModelSubComponent for
 * one on every call.
 */
package com.cyravia.azs.base

import com.cyravia.azs.dagger.ViewModelSubComponent
import com.cyravia.azs.rocketwash.washorder.WashOrderViewModel

import java.util.concurrent.Callable

internal class WashOrderViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<WashOrderViewModel> {

    override fun call(): WashOrderViewModel = viewModelSubComponent.washOrderViewModel()

}
