/*
 * Builds ActionsInteractor objects from a repository and a PreferenceManager. get() resolves both
 * lazily through providers, and newInstance builds directly when both values are already at hand.
 * Because each get() asks both providers anew, whether instances are shared depends on the
 * providers passed to create.
 */
package com.cyravia.azs.actions;

import com.cyravia.azs.data.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionsInteractor_Factory implements Factory<ActionsInteractor> {
  private final Provider<ActionsRepo> repoProvider;

  private final Provider<PreferenceManager> oldPreferencesProvider;

  public ActionsInteractor_Factory(
      Provider<ActionsRepo> repoProvider, Provider<PreferenceManager> oldPreferencesProvider) {
    this.repoProvider = repoProvider;
    this.oldPreferencesProvider = oldPreferencesProvider;
  }

  @Override
  public ActionsInteractor get() {
    // Java evaluates arguments left to right, so the repository is obtained before the
    // preferences.
    return new ActionsInteractor(repoProvider.get(), oldPreferencesProvider.get());
  }

  public static ActionsInteractor_Factory create(
      Provider<ActionsRepo> repoProvider, Provider<PreferenceManager> oldPreferencesProvider) {
    return new ActionsInteractor_Factory(repoProvider, oldPreferencesProvider);
  }

  public static ActionsInteractor newInstance(
      ActionsRepo repo, PreferenceManager oldPreferences) {
    return new ActionsInteractor(repo, oldPreferences);
  }
}
