/*
 * Wraps ViewModelSubComponent.addCobrandCardViewModel in a Callable so ViewModelFactory can build
 * an AddCobrandViewModel each time call runs.
 */
package com.cyravia.azs.base

import com.cyravia.azs.cabinet.addcard.cobrand.add.AddCobrandViewModel
import com.cyravia.azs.dagger.ViewModelSubComponent

import java.util.concurrent.Callable

internal class AddCobrandViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<AddCobrandViewModel> {

    override fun call(): AddCobrandViewModel = viewModelSubComponent.addCobrandCardViewModel()

}
