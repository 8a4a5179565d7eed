/*
 * Injects a ViewModelProvider.Factory into an AddCardsFragment. The provider is held from
 * construction, and each injectMembers call takes one factory from it and passes it to
 * BaseFragment_MembersInjector.injectFactory.
 */
package com.cyravia.azs.cabinet.addcard;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCardsFragment_MembersInjector implements MembersInjector<AddCardsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AddCardsFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AddCardsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AddCardsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AddCardsFragment instance) {
    // This injector sets only the factory through the base injector and gives AddCardsFragment
    // nothing else.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
