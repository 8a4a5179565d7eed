/*
 * Gives a MainCabinetFragment its ViewModelProvider.Factory once the fragment exists. create wraps
 * the provider, and injectMembers asks it for one factory and passes that, with the fragment, to
 * BaseFragment_MembersInjector.injectFactory.
 */
package com.cyravia.azs.cabinet;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainCabinetFragment_MembersInjector implements MembersInjector<MainCabinetFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MainCabinetFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MainCabinetFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MainCabinetFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MainCabinetFragment instance) {
    // Each injection calls get() again, so whether fragments share one factory depends on how the
    // provider is scoped.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
