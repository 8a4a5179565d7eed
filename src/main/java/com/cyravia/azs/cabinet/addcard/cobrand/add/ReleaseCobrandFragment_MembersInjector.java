/*
 * Injects the ViewModelProvider.Factory into a ReleaseCobrandFragment. The provider kept from
 * construction is asked for one factory per injectMembers call, and that factory goes to
 * BaseFragment_MembersInjector.injectFactory together with the fragment.
 */
package com.cyravia.azs.cabinet.addcard.cobrand.add;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseCobrandFragment_MembersInjector implements MembersInjector<ReleaseCobrandFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ReleaseCobrandFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ReleaseCobrandFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ReleaseCobrandFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ReleaseCobrandFragment instance) {
    // This is the fragment's only injected value. Unlike AddCobrandActivity, it receives no
    // Router.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
