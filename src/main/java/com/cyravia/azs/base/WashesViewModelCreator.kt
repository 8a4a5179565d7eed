/*
 * Supplies a WashesViewModel to ViewModelFactory by asking the shared ViewModelSubComponent for
 * one on every call.
 */
package com.cyravia.azs.base

import com.cyravia.azs.dagger.ViewModelSubComponent
import com.cyravia.azs.rocketwash.washes.WashesViewModel

import java.util.concurrent.Callable

internal class WashesViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<WashesViewModel> {

    override fun call(): WashesViewModel = viewModelSubComponent.washesViewModel()

}
