/*
 * Injects an InfoFragment by passing the one view-model factory it needs to the BaseFragment
 * injector. The provider is read once per injectMembers call.
 */
package com.cyravia.azs.rocketwash.washorder;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public InfoFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<InfoFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new InfoFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    // Sets no fields of its own here; only the factory field inherited from BaseFragment is set.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
