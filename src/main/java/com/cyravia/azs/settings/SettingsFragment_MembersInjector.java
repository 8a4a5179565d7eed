/*
 * Gives a SettingsFragment its ViewModelProvider.Factory through the base fragment injector, and
 * declares no member writes of its own.
 */
package com.cyravia.azs.settings;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public SettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new SettingsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // One get per injection; the member that ends up holding the factory is whichever one
    // BaseFragment_MembersInjector.injectFactory sets.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
