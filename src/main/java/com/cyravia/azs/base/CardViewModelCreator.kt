/*
 * Supplies a CardViewModel from the shared ViewModelSubComponent each time call runs, so
 * ViewModelFactory can register it.
 */
package com.cyravia.azs.base

import com.cyravia.azs.cabinet.card.CardViewModel
import com.cyravia.azs.dagger.ViewModelSubComponent

import java.util.concurrent.Callable

internal class CardViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<CardViewModel> {

    override fun call(): CardViewModel = viewModelSubComponent.cardViewModel()

}
