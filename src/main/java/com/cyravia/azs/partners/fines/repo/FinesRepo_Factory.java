/*
 * Builds the fines repository for Dagger from three dependencies: the API client, the fines
 * storage and the fine-history storage. Each get() call pulls one value from every provider and
 * passes them to newInstance, which hands them to the repository's constructor in that same order.
 * The factory keeps no repository of its own, so every get() call builds a new one.
 */
package com.cyravia.azs.partners.fines.repo;

import com.cyravia.azs.api.Api;
import com.cyravia.azs.storage.fines.interfaces.FineHistoryStorage;
import com.cyravia.azs.storage.fines.interfaces.FinesStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinesRepo_Factory implements Factory<FinesRepo> {
  private final Provider<Api> apiProvider;

  private final Provider<FinesStorage> finesStorageProvider;

  private final Provider<FineHistoryStorage> fineHistoryStorageProvider;

  public FinesRepo_Factory(Provider<Api> apiProvider,
      Provider<FinesStorage> finesStorageProvider,
      Provider<FineHistoryStorage> fineHistoryStorageProvider) {
    this.apiProvider = apiProvider;
    this.finesStorageProvider = finesStorageProvider;
    this.fineHistoryStorageProvider = fineHistoryStorageProvider;
  }

  @Override
  public FinesRepo get() {
    return newInstance(apiProvider.get(), finesStorageProvider.get(), fineHistoryStorageProvider.get());
  }

  public static FinesRepo_Factory create(Provider<Api> apiProvider,
      Provider<FinesStorage> finesStorageProvider,
      Provider<FineHistoryStorage> fineHistoryStorageProvider) {
    return new FinesRepo_Factory(apiProvider, finesStorageProvider, fineHistoryStorageProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and need no providers; the
   * argument order must match the repository constructor.
   */
  public static FinesRepo newInstance(Api api, FinesStorage finesStorage,
      FineHistoryStorage fineHistoryStorage) {
    return new FinesRepo(api, finesStorage, fineHistoryStorage);
  }
}
