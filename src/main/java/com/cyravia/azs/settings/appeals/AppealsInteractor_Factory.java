/*
 * Produces AppealsInteractor objects from an AppealsRepo provider and an AppealsPreferences
 * provider. get resolves the repo first, then the preferences, and passes both to newInstance,
 * which calls the constructor in that order. create and the constructor only store the two
 * providers and touch neither until get runs.
 */
package com.cyravia.azs.settings.appeals;

import com.cyravia.azs.preferences.AppealsPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppealsInteractor_Factory implements Factory<AppealsInteractor> {
  private final Provider<AppealsRepo> repoProvider;

  private final Provider<AppealsPreferences> appealsPreferencesProvider;

  public AppealsInteractor_Factory(Provider<AppealsRepo> repoProvider,
      Provider<AppealsPreferences> appealsPreferencesProvider) {
    this.repoProvider = repoProvider;
    this.appealsPreferencesProvider = appealsPreferencesProvider;
  }

  @Override
  public AppealsInteractor get() {
    // A new interactor is built on every call. Whether the repo and preferences are shared between
    // interactors depends only on the providers passed in.
    return newInstance(repoProvider.get(), appealsPreferencesProvider.get());
  }

  public static AppealsInteractor_Factory create(Provider<AppealsRepo> repoProvider,
      Provider<AppealsPreferences> appealsPreferencesProvider) {
    return new AppealsInteractor_Factory(repoProvider, appealsPreferencesProvider);
  }

  public static AppealsInteractor newInstance(AppealsRepo repo,
      AppealsPreferences appealsPreferences) {
    return new AppealsInteractor(repo, appealsPreferences);
  }
}
