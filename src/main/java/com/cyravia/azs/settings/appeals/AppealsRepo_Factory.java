/*
 * Builds AppealsRepo objects from an Api and an AppealsStorage. get pulls one value from each
 * provider, the Api first, and forwards them to newInstance. The static newInstance also serves
 * callers that already hold both objects.
 */
package com.cyravia.azs.settings.appeals;

import com.cyravia.azs.api.Api;
import com.cyravia.azs.storage.app.interfaces.AppealsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppealsRepo_Factory implements Factory<AppealsRepo> {
  private final Provider<Api> apiProvider;

  private final Provider<AppealsStorage> appealsStorageProvider;

  public AppealsRepo_Factory(Provider<Api> apiProvider,
      Provider<AppealsStorage> appealsStorageProvider) {
    this.apiProvider = apiProvider;
    this.appealsStorageProvider = appealsStorageProvider;
  }

  @Override
  public AppealsRepo get() {
    return newInstance(apiProvider.get(), appealsStorageProvider.get());
  }

  public static AppealsRepo_Factory create(Provider<Api> apiProvider,
      Provider<AppealsStorage> appealsStorageProvider) {
    return new AppealsRepo_Factory(apiProvider, appealsStorageProvider);
  }

  // No null checks are made here; both arguments go straight to the AppealsRepo constructor.
  public static AppealsRepo newInstance(Api api, AppealsStorage appealsStorage) {
    return new AppealsRepo(api, appealsStorage);
  }
}
