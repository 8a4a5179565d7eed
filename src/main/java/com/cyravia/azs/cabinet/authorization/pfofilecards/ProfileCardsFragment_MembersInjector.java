/*
 * Fills in a ProfileCardsFragment's injected fields once the fragment exists. The view-model
 * factory is set first, through the base fragment's injector, and then the cards adapter is set
 * through injectCardsAdapter. Each injectMembers call asks both providers again, so whether the
 * fragment gets a shared adapter or a new one depends on how the adapter provider is bound.
 */
package com.cyravia.azs.cabinet.authorization.pfofilecards;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileCardsFragment_MembersInjector implements MembersInjector<ProfileCardsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<ProfileCardsAdapter> cardsAdapterProvider;

  public ProfileCardsFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ProfileCardsAdapter> cardsAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.cardsAdapterProvider = cardsAdapterProvider;
  }

  public static MembersInjector<ProfileCardsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<ProfileCardsAdapter> cardsAdapterProvider) {
    return new ProfileCardsFragment_MembersInjector(factoryProvider, cardsAdapterProvider);
  }

  @Override
  public void injectMembers(ProfileCardsFragment instance) {
    // The base fragment's field is set through its own injector rather than written here, so that
    // assignment stays in one place.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectCardsAdapter(instance, cardsAdapterProvider.get());
  }

  public static void injectCardsAdapter(ProfileCardsFragment instance,
      ProfileCardsAdapter cardsAdapter) {
    // A direct field write, which also lets callers holding an adapter set it without a provider.
    instance.cardsAdapter = cardsAdapter;
  }
}
