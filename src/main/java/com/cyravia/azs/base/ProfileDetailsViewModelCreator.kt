/*
 * Supplies a ProfileDetailsViewModel to ViewModelFactory by delegating every call to the shared
 * ViewModelSubComponent, caching nothing here.
 */
package com.cyravia.azs.base

import com.cyravia.azs.cabinet.profile.ProfileDetailsViewModel
import com.cyravia.azs.dagger.ViewModelSubComponent

import java.util.concurrent.Callable

internal class ProfileDetailsViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<ProfileDetailsViewModel> {

    override fun call(): ProfileDetailsViewModel = viewModelSubComponent.profileDetailsViewModel()

}
