/*
 * Supplies a FinesViewModel from the shared ViewModelSubComponent each time call runs, for
 * registration in ViewModelFactory.
 */
package com.cyravia.azs.base

import com.cyravia.azs.dagger.ViewModelSubComponent
import com.cyravia.azs.partners.fines.FinesViewModel

import java.util.concurrent.Callable

internal class FinesViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<FinesViewModel> {

    override fun call(): FinesViewModel = viewModelSubComponent.finesViewModel()

}
