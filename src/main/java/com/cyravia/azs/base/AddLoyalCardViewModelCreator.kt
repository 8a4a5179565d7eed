/*
 * Wraps ViewModelSubComponent.addLoyalCardViewModel in a Callable so ViewModelFactory can obtain
 * an AddLoyalCardViewModel whenever call runs.
 */
package com.cyravia.azs.base

import com.cyravia.azs.cabinet.addcard.loyal.AddLoyalCardViewModel
import com.cyravia.azs.dagger.ViewModelSubComponent

import java.util.concurrent.Callable

internal class AddLoyalCardViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<AddLoyalCardViewModel> {

    override fun call(): AddLoyalCardViewModel = viewModelSubComponent.addLoyalCardViewModel()

}
