/*
 * Supplies a FineViewModel to ViewModelFactory by asking the shared ViewModelSubComponent for one
 * on every call to call.
 */
package com.cyravia.azs.base

import com.cyravia.azs.dagger.ViewModelSubComponent
import com.cyravia.azs.partners.fines.finedetails.FineViewModel

import java.util.concurrent.Callable

internal class FineViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<FineViewModel> {

    override fun call(): FineViewModel = viewModelSubComponent.fineViewModel()

}
