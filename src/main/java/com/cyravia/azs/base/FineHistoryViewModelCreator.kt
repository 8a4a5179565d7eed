/*
 * Wraps ViewModelSubComponent.fineHistoryViewModel in a Callable so ViewModelFactory can build a
 * FineHistoryViewModel whenever one is requested.
 */
package com.cyravia.azs.base

import com.cyravia.azs.dagger.ViewModelSubComponent
import com.cyravia.azs.partners.fines.finehistorydetails.FineHistoryViewModel

import java.util.concurrent.Callable

internal class FineHistoryViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<FineHistoryViewModel> {

    override fun call(): FineHistoryViewModel = viewModelSubComponent.fineHistoryViewModel()

}
