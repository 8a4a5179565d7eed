/*
 * Provides a FinesHistoryFragment with its view-model factory. The provider stored at construction
 * is resolved on every injectMembers call, and the result goes to
 * BaseFragment_MembersInjector.injectFactory, which performs the assignment.
 */
package com.cyravia.azs.partners.fines.fineslist.history;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinesHistoryFragment_MembersInjector implements MembersInjector<FinesHistoryFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public FinesHistoryFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FinesHistoryFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new FinesHistoryFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FinesHistoryFragment instance) {
    // The fragment gets nothing else from this injector, unlike CurrentFinesFragment, which also
    // receives an adapter.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
