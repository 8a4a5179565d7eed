/*
 * Builds a SettingsRepo from an Api and a RegionsStorage; both are stored as Providers and
 * resolved in that order on every get, producing a new repository each time.
 */
package com.cyravia.azs.cabinet.repo;

import com.cyravia.azs.api.Api;
import com.cyravia.azs.storage.app.interfaces.RegionsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRepo_Factory implements Factory<SettingsRepo> {
  private final Provider<Api> apiProvider;

  /**
   * Provides the RegionsStorage handed to SettingsRepo alongside the Api.
   */
  private final Provider<RegionsStorage> regionsStorageProvider;

  public SettingsRepo_Factory(Provider<Api> apiProvider,
      Provider<RegionsStorage> regionsStorageProvider) {
    this.apiProvider = apiProvider;
    this.regionsStorageProvider = regionsStorageProvider;
  }

  @Override
  public SettingsRepo get() {
    return newInstance(apiProvider.get(), regionsStorageProvider.get());
  }

  public static SettingsRepo_Factory create(Provider<Api> apiProvider,
      Provider<RegionsStorage> regionsStorageProvider) {
    return new SettingsRepo_Factory(apiProvider, regionsStorageProvider);
  }

  /**
   * Static path for callers that already have both dependencies resolved.
   */
  public static SettingsRepo newInstance(Api api, RegionsStorage regionsStorage) {
    return new SettingsRepo(api, regionsStorage);
  }
}
