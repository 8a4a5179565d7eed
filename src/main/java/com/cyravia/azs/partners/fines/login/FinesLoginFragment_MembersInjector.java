/*
 * Injects a fragment's fields through Dagger by keeping a provider of the ViewModel factory and,
 * on each injection, handing a newly obtained factory to the base fragment's injector.
 */
package com.cyravia.azs.partners.fines.login;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinesLoginFragment_MembersInjector implements MembersInjector<FinesLoginFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public FinesLoginFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FinesLoginFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new FinesLoginFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FinesLoginFragment instance) {
    // Only the field declared in the base fragment is set, so injection has to happen before any
    // code there reads the factory.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
