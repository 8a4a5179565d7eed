/*
 * Builds FinesInteractor objects from the stored fines login preferences and fines repo providers.
 * get() resolves both on each call and constructs a new interactor. create only wraps the
 * providers, and newInstance accepts values that are already resolved.
 * FineHistoryViewModel_Factory takes a Provider<FinesInteractor>, which an instance of this
 * factory can fill.
 */
package com.cyravia.azs.partners.fines.interactor;

import com.cyravia.azs.partners.fines.repo.FinesRepo;
import com.cyravia.azs.preferences.FinesLoginPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinesInteractor_Factory implements Factory<FinesInteractor> {
  private final Provider<FinesLoginPreferences> finesLoginPreferencesProvider;

  private final Provider<FinesRepo> finesRepoProvider;

  public FinesInteractor_Factory(
      Provider<FinesLoginPreferences> finesLoginPreferencesProvider,
      Provider<FinesRepo> finesRepoProvider) {
    this.finesLoginPreferencesProvider = finesLoginPreferencesProvider;
    this.finesRepoProvider = finesRepoProvider;
  }

  @Override
  public FinesInteractor get() {
    // Preferences are resolved before the repo, in constructor-argument order.
    return new FinesInteractor(finesLoginPreferencesProvider.get(), finesRepoProvider.get());
  }

  public static FinesInteractor_Factory create(
      Provider<FinesLoginPreferences> finesLoginPreferencesProvider,
      Provider<FinesRepo> finesRepoProvider) {
    return new FinesInteractor_Factory(finesLoginPreferencesProvider, finesRepoProvider);
  }

  public static FinesInteractor newInstance(FinesLoginPreferences finesLoginPreferences,
      FinesRepo finesRepo) {
    return new FinesInteractor(finesLoginPreferences, finesRepo);
  }
}
