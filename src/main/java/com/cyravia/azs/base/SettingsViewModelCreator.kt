/*
 * Supplies a SettingsViewModel to ViewModelFactory by asking the shared ViewModelSubComponent for
 * one on every call.
 */
package com.cyravia.azs.base

import com.cyravia.azs.dagger.ViewModelSubComponent
import com.cyravia.azs.settings.SettingsViewModel

import java.util.concurrent.Callable

internal class SettingsViewModelCreator(private val viewModelSubComponent: ViewModelSubComponent) : Callable<SettingsViewModel> {

    override fun call(): SettingsViewModel = viewModelSubComponent.settingsViewModel()

}
