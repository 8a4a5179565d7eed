/*
 * Wraps ViewModelSubComponent.mailingSettingsViewModel in a Callable so ViewModelFactory can
 * obtain a MailingSettingsViewModel each time one is requested.
 */
package com.cyravia.azs.base

import com.cyravia.azs.cabinet.profile.categories.mailing.MailingSettingsViewModel
import com.cyravia.azs.dagger.ViewModelSubComponent

import java.util.concurrent.Callable

internal class MailingSettingsViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<MailingSettingsViewModel> {

    override fun call(): MailingSettingsViewModel = viewModelSubComponent.mailingSettingsViewModel()

}
