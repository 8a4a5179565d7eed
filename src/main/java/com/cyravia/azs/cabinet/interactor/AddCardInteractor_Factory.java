/*
 * Supplies AddCardInteractor by constructor injection, holding providers for the add-card
 * repository, the state helper and the card preferences. Each get() asks the three providers in
 * constructor-argument order and passes their values to newInstance, which calls the constructor.
 * Every call therefore yields a new interactor, though the dependencies it receives may be shared,
 * depending on how each provider is bound.
 */
package com.cyravia.azs.cabinet.interactor;

import com.cyravia.azs.cabinet.StateHelper;
import com.cyravia.azs.cabinet.repo.AddCardRepo;
import com.cyravia.azs.preferences.CardPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCardInteractor_Factory implements Factory<AddCardInteractor> {
  private final Provider<AddCardRepo> repoProvider;

  private final Provider<StateHelper> helperProvider;

  private final Provider<CardPreferences> cardPreferencesProvider;

  public AddCardInteractor_Factory(Provider<AddCardRepo> repoProvider,
      Provider<StateHelper> helperProvider, Provider<CardPreferences> cardPreferencesProvider) {
    this.repoProvider = repoProvider;
    this.helperProvider = helperProvider;
    this.cardPreferencesProvider = cardPreferencesProvider;
  }

  @Override
  public AddCardInteractor get() {
    // The argument order must match the constructor: repo, then helper, then card preferences. The
    // types differ, so a misordering fails to compile.
    return newInstance(repoProvider.get(), helperProvider.get(), cardPreferencesProvider.get());
  }

  public static AddCardInteractor_Factory create(Provider<AddCardRepo> repoProvider,
      Provider<StateHelper> helperProvider, Provider<CardPreferences> cardPreferencesProvider) {
    return new AddCardInteractor_Factory(repoProvider, helperProvider, cardPreferencesProvider);
  }

  public static AddCardInteractor newInstance(AddCardRepo repo, StateHelper helper,
      CardPreferences cardPreferences) {
    return new AddCardInteractor(repo, helper, cardPreferences);
  }
}
