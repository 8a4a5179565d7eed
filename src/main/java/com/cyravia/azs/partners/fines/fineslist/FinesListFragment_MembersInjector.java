/*
 * Supplies a FinesListFragment with its view-model factory. The provider is stored at construction
 * and queried once per injectMembers call, and BaseFragment_MembersInjector.injectFactory performs
 * the field write.
 */
package com.cyravia.azs.partners.fines.fineslist;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinesListFragment_MembersInjector implements MembersInjector<FinesListFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  /**
   * Only stores the provider; resolving it here would fix one factory for every fragment this
   * injector serves.
   */
  public FinesListFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FinesListFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new FinesListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FinesListFragment instance) {
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
