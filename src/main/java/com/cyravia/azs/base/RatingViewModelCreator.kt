/*
 * Supplies a RatingViewModel to ViewModelFactory by asking the shared ViewModelSubComponent for
 * one on every call.
 */
package com.cyravia.azs.base

import com.cyravia.azs.cabinet.card.rating.RatingViewModel
import com.cyravia.azs.dagger.ViewModelSubComponent

import java.util.concurrent.Callable

internal class RatingViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<RatingViewModel> {

    override fun call(): RatingViewModel = viewModelSubComponent.ratingViewModel()

}
