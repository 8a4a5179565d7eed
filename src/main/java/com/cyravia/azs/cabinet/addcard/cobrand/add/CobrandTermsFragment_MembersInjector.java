/*
 * Injects the ViewModelProvider.Factory into a CobrandTermsFragment. The stored provider is
 * queried once per injectMembers call, and the result is handed with the fragment to
 * BaseFragment_MembersInjector.injectFactory.
 */
package com.cyravia.azs.cabinet.addcard.cobrand.add;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CobrandTermsFragment_MembersInjector implements MembersInjector<CobrandTermsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CobrandTermsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CobrandTermsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CobrandTermsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CobrandTermsFragment instance) {
    // Only the base-class factory is supplied, and the terms fragment gets no members of its own
    // here.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
