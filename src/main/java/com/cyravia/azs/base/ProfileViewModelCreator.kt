/*
 * Supplies a ProfileViewModel to ViewModelFactory by asking the shared ViewModelSubComponent for
 * one on every call.
 */
package com.cyravia.azs.base

import com.cyravia.azs.cabinet.authorization.ProfileViewModel
import com.cyravia.azs.dagger.ViewModelSubComponent

import java.util.concurrent.Callable

internal class ProfileViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<ProfileViewModel> {

    override fun call(): ProfileViewModel = viewModelSubComponent.profileViewModel()

}
