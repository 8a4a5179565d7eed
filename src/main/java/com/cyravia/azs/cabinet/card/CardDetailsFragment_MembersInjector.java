/*
 * Injects a CardDetailsFragment, which needs only the view-model factory declared on its base
 * fragment. injectMembers passes that single assignment to the base fragment's injector and adds
 * nothing of its own.
 */
package com.cyravia.azs.cabinet.card;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardDetailsFragment_MembersInjector implements MembersInjector<CardDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CardDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CardDetailsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CardDetailsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CardDetailsFragment instance) {
    // The provider is asked on every call and its value is not kept here.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
