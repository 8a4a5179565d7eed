/*
 * Hands out an ActionsViewModel by calling the shared ViewModelSubComponent anew on every call,
 * keeping no instance of its own.
 */
package com.cyravia.azs.base

import com.cyravia.azs.actions.ActionsViewModel
import com.cyravia.azs.dagger.ViewModelSubComponent

import java.util.concurrent.Callable

internal class ActionsViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<ActionsViewModel> {

    override fun call(): ActionsViewModel = viewModelSubComponent.actionsViewModel()

}
