/*
 * Assembles a ProfileRepo from seven dependencies: the Api, a PreferenceManager and the
 * transactions, Azses, regions, cards and appeals storages. Each is held as a Provider and
 * resolved only when get runs, after which newInstance passes them by position to the ProfileRepo
 * constructor. A new repository is made on every get call, while sharing of the dependencies
 * themselves depends on how each provider is bound.
 */
package com.cyravia.azs.cabinet.repo;

import com.cyravia.azs.api.Api;
import com.cyravia.azs.data.PreferenceManager;
import com.cyravia.azs.storage.app.interfaces.AppealsStorage;
import com.cyravia.azs.storage.app.interfaces.AzsesStorage;
import com.cyravia.azs.storage.app.interfaces.CardsStorage;
import com.cyravia.azs.storage.app.interfaces.RegionsStorage;
import com.cyravia.azs.storage.app.interfaces.TransactionsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepo_Factory implements Factory<ProfileRepo> {
  private final Provider<Api> apiProvider;

  private final Provider<TransactionsStorage> transactionsStorageProvider;

  /**
   * Supplies the PreferenceManager that ProfileRepo receives as its oldPreferences argument.
   */
  private final Provider<PreferenceManager> oldPreferencesProvider;

  private final Provider<AzsesStorage> azsesStorageProvider;

  private final Provider<RegionsStorage> regionsStorageProvider;

  private final Provider<CardsStorage> cardsStorageProvider;

  private final Provider<AppealsStorage> appealsStorageProvider;

  public ProfileRepo_Factory(Provider<Api> apiProvider,
      Provider<TransactionsStorage> transactionsStorageProvider,
      Provider<PreferenceManager> oldPreferencesProvider,
      Provider<AzsesStorage> azsesStorageProvider,
      Provider<RegionsStorage> regionsStorageProvider,
      Provider<CardsStorage> cardsStorageProvider,
      Provider<AppealsStorage> appealsStorageProvider) {
    // Assignments only; no provider is queried yet, so building this factory creates none of the
    // dependencies.
    this.apiProvider = apiProvider;
    this.transactionsStorageProvider = transactionsStorageProvider;
    this.oldPreferencesProvider = oldPreferencesProvider;
    this.azsesStorageProvider = azsesStorageProvider;
    this.regionsStorageProvider = regionsStorageProvider;
    this.cardsStorageProvider = cardsStorageProvider;
    this.appealsStorageProvider = appealsStorageProvider;
  }

  @Override
  public ProfileRepo get() {
    // The seven providers are resolved left to right, from the Api to the appeals storage, and an
    // exception in one leaves the later ones unresolved.
    return newInstance(apiProvider.get(), transactionsStorageProvider.get(), oldPreferencesProvider.get(), azsesStorageProvider.get(), regionsStorageProvider.get(), cardsStorageProvider.get(), appealsStorageProvider.get());
  }

  /**
   * Static entry point that only wraps the seven providers in a new factory, with no checks on
   * them.
   */
  public static ProfileRepo_Factory create(Provider<Api> apiProvider,
      Provider<TransactionsStorage> transactionsStorageProvider,
      Provider<PreferenceManager> oldPreferencesProvider,
      Provider<AzsesStorage> azsesStorageProvider,
      Provider<RegionsStorage> regionsStorageProvider,
      Provider<CardsStorage> cardsStorageProvider,
      Provider<AppealsStorage> appealsStorageProvider) {
    return new ProfileRepo_Factory(apiProvider, transactionsStorageProvider, oldPreferencesProvider, azsesStorageProvider, regionsStorageProvider, cardsStorageProvider, appealsStorageProvider);
  }

  /**
   * Builds directly from already resolved values, in the same order as the constructor's
   * parameters.
   */
  public static ProfileRepo newInstance(Api api, TransactionsStorage transactionsStorage,
      PreferenceManager oldPreferences, AzsesStorage azsesStorage,
      RegionsStorage regionsStorage, CardsStorage cardsStorage,
      AppealsStorage appealsStorage) {
    return new ProfileRepo(api, transactionsStorage, oldPreferences, azsesStorage, regionsStorage, cardsStorage, appealsStorage);
  }
}
