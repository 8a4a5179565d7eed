/*
 * Produces a PartnerServicesViewModel by calling the subcomponent method patnerServicesViewModel
 * each time, for use by ViewModelFactory.
 */
package com.cyravia.azs.base

import com.cyravia.azs.dagger.ViewModelSubComponent
import com.cyravia.azs.partners.PartnerServicesViewModel

import java.util.concurrent.Callable

internal class PartnerServicesViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<PartnerServicesViewModel> {

    override fun call(): PartnerServicesViewModel = viewModelSubComponent.patnerServicesViewModel()

}
