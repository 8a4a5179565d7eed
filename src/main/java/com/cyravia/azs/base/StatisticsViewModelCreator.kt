/*
 * Supplies a StatisticsViewModel to ViewModelFactory by delegating every call to the shared
 * ViewModelSubComponent, caching nothing here.
 */
package com.cyravia.azs.base

import com.cyravia.azs.cabinet.statistics.StatisticsViewModel
import com.cyravia.azs.dagger.ViewModelSubComponent

import java.util.concurrent.Callable

internal class StatisticsViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<StatisticsViewModel> {

    override fun call(): StatisticsViewModel = viewModelSubComponent.statisticsViewModel()

}
