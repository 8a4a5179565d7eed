/*
 * Injects the ViewModelProvider.Factory into an AddLoyalCardFragment and leaves the write to the
 * base-fragment injector, since this fragment adds no slots of its own.
 */
package com.cyravia.azs.cabinet.addcard.loyal;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLoyalCardFragment_MembersInjector implements MembersInjector<AddLoyalCardFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AddLoyalCardFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddLoyalCardFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AddLoyalCardFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AddLoyalCardFragment instance) {
    // A value is pulled from the provider on every injectMembers call, so injecting the same
    // fragment twice asks the provider twice.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
