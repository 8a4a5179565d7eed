/*
 * Produces an AppealViewModel for ViewModelFactory by delegating every call straight to the
 * subcomponent, with nothing cached in between.
 */
package com.cyravia.azs.base

import com.cyravia.azs.dagger.ViewModelSubComponent
import com.cyravia.azs.settings.appeals.appeal.AppealViewModel

import java.util.concurrent.Callable

internal class AppealViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<AppealViewModel> {
    override fun call(): AppealViewModel = viewModelSubComponent.appealViewModel()
}
