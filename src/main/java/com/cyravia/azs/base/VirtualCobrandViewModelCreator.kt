/*
 * Wraps ViewModelSubComponent.virtualCobrandViewModel in a Callable so ViewModelFactory can obtain
 * a VirtualCobrandViewModel each time one is requested.
 */
package com.cyravia.azs.base

import com.cyravia.azs.cabinet.addcard.cobrand.cardpage.VirtualCobrandViewModel
import com.cyravia.azs.dagger.ViewModelSubComponent

import java.util.concurrent.Callable

internal class VirtualCobrandViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<VirtualCobrandViewModel> {

    override fun call(): VirtualCobrandViewModel = viewModelSubComponent.virtualCobrandViewModel()

}
