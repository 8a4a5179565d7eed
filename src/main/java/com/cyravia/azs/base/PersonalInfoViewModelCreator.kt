/*
 * Wraps ViewModelSubComponent.personalInfoViewModel in a Callable so ViewModelFactory can obtain a
 * PersonalInfoViewModel each time one is requested.
 */
package com.cyravia.azs.base

import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoViewModel
import com.cyravia.azs.dagger.ViewModelSubComponent

import java.util.concurrent.Callable

internal class PersonalInfoViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<PersonalInfoViewModel> {

    override fun call(): PersonalInfoViewModel = viewModelSubComponent.personalInfoViewModel()

}
