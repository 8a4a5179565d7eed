/*
 * Injects a CurrentFinesFragment with a view-model factory and a CurrentFinesAdapter.
 * injectMembers sets the factory through BaseFragment_MembersInjector, then writes the adapter
 * into the fragment's finesAdapter field through injectFinesAdapter. That setter is public and
 * static, so it can also be called on its own.
 */
package com.cyravia.azs.partners.fines.fineslist.current;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentFinesFragment_MembersInjector implements MembersInjector<CurrentFinesFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<CurrentFinesAdapter> finesAdapterProvider;

  public CurrentFinesFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<CurrentFinesAdapter> finesAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.finesAdapterProvider = finesAdapterProvider;
  }

  public static MembersInjector<CurrentFinesFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<CurrentFinesAdapter> finesAdapterProvider) {
    return new CurrentFinesFragment_MembersInjector(factoryProvider, finesAdapterProvider);
  }

  @Override
  public void injectMembers(CurrentFinesFragment instance) {
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    // The adapter is requested on each injection, so a provider such as
    // CurrentFinesAdapter_Factory yields a new adapter per fragment.
    injectFinesAdapter(instance, finesAdapterProvider.get());
  }

  public static void injectFinesAdapter(CurrentFinesFragment instance,
      CurrentFinesAdapter finesAdapter) {
    // Direct field write, so finesAdapter must be visible from this package and cannot be private.
    instance.finesAdapter = finesAdapter;
  }
}
