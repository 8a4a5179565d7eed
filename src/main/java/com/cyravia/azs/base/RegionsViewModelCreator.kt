/*
 * Supplies a RegionsViewModel to ViewModelFactory by asking the shared ViewModelSubComponent for
 * one on every call.
 */
package com.cyravia.azs.base

import com.cyravia.azs.cabinet.profile.regions.RegionsViewModel
import com.cyravia.azs.dagger.ViewModelSubComponent

import java.util.concurrent.Callable

internal class RegionsViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<RegionsViewModel> {

    override fun call(): RegionsViewModel = viewModelSubComponent.regionsViewModel()

}
