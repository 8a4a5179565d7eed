/*
 * Builds a CardRepo from three dependencies, an Api, a TransactionsStorage and an AzsesStorage,
 * each kept as a Provider until get is called. get resolves all three and passes them to
 * newInstance, so any reuse of instances is left to the providers' own bindings.
 */
package com.cyravia.azs.cabinet.repo;

import com.cyravia.azs.api.Api;
import com.cyravia.azs.storage.app.interfaces.AzsesStorage;
import com.cyravia.azs.storage.app.interfaces.TransactionsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardRepo_Factory implements Factory<CardRepo> {
  private final Provider<Api> apiProvider;

  private final Provider<TransactionsStorage> transactionsStorageProvider;

  private final Provider<AzsesStorage> azsesStorageProvider;

  public CardRepo_Factory(Provider<Api> apiProvider,
      Provider<TransactionsStorage> transactionsStorageProvider,
      Provider<AzsesStorage> azsesStorageProvider) {
    this.apiProvider = apiProvider;
    this.transactionsStorageProvider = transactionsStorageProvider;
    this.azsesStorageProvider = azsesStorageProvider;
  }

  @Override
  public CardRepo get() {
    // Java evaluates arguments left to right, so the Api is resolved first, and a provider that
    // throws stops the later ones from being asked.
    return newInstance(apiProvider.get(), transactionsStorageProvider.get(), azsesStorageProvider.get());
  }

  public static CardRepo_Factory create(Provider<Api> apiProvider,
      Provider<TransactionsStorage> transactionsStorageProvider,
      Provider<AzsesStorage> azsesStorageProvider) {
    return new CardRepo_Factory(apiProvider, transactionsStorageProvider, azsesStorageProvider);
  }

  public static CardRepo newInstance(Api api, TransactionsStorage transactionsStorage,
      AzsesStorage azsesStorage) {
    return new CardRepo(api, transactionsStorage, azsesStorage);
  }
}
