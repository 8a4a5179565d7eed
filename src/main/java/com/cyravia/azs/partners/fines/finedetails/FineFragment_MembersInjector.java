/*
 * Sets the view-model factory on a FineFragment: injectMembers asks the stored provider for a
 * factory and passes it to BaseFragment_MembersInjector.injectFactory, which performs the
 * assignment.
 */
package com.cyravia.azs.partners.fines.finedetails;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FineFragment_MembersInjector implements MembersInjector<FineFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public FineFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FineFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new FineFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FineFragment instance) {
    // A fresh get() runs on each injection, so two fragments can receive different factories
    // unless the provider returns a shared one.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
