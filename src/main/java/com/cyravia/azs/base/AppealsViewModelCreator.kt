/*
 * Produces an AppealsViewModel for ViewModelFactory by delegating every call straight to the
 * subcomponent, with nothing cached in between.
 */
package com.cyravia.azs.base

import com.cyravia.azs.dagger.ViewModelSubComponent
import com.cyravia.azs.settings.appeals.AppealsViewModel

import java.util.concurrent.Callable

internal class AppealsViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<AppealsViewModel> {
    override fun call(): AppealsViewModel = viewModelSubComponent.appealsViewModel()
}
