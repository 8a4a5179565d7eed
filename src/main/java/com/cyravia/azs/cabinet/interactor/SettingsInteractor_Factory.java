/*
 * Supplies SettingsInteractor instances from five providers: the settings repository, a
 * PreferenceManager, AzsesStorage, session preferences and appeals preferences. create and the
 * constructor just store the providers, and nothing is resolved until get is called. get pulls one
 * value from each provider and forwards them, in the constructor's argument order, to newInstance,
 * which builds the interactor.
 */
package com.cyravia.azs.cabinet.interactor;

import com.cyravia.azs.cabinet.repo.SettingsRepo;
import com.cyravia.azs.data.PreferenceManager;
import com.cyravia.azs.preferences.AppealsPreferences;
import com.cyravia.azs.preferences.SessionPreferences;
import com.cyravia.azs.storage.app.interfaces.AzsesStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsInteractor_Factory implements Factory<SettingsInteractor> {
  private final Provider<SettingsRepo> repoProvider;

  /**
   * It is typed as PreferenceManager and passed on as the interactor's oldPreferences argument, a
   * source separate from the session and appeals preference providers.
   */
  private final Provider<PreferenceManager> oldPreferencesProvider;

  private final Provider<AzsesStorage> azsesStorageProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  private final Provider<AppealsPreferences> appealsPreferencesProvider;

  public SettingsInteractor_Factory(Provider<SettingsRepo> repoProvider,
      Provider<PreferenceManager> oldPreferencesProvider,
      Provider<AzsesStorage> azsesStorageProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<AppealsPreferences> appealsPreferencesProvider) {
    this.repoProvider = repoProvider;
    this.oldPreferencesProvider = oldPreferencesProvider;
    this.azsesStorageProvider = azsesStorageProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.appealsPreferencesProvider = appealsPreferencesProvider;
  }

  @Override
  public SettingsInteractor get() {
    // A new SettingsInteractor is built on each call, and no provider is touched until then, so a
    // failure in any of them surfaces here rather than when the factory is created.
    return newInstance(repoProvider.get(), oldPreferencesProvider.get(),
        azsesStorageProvider.get(), sessionPreferencesProvider.get(),
        appealsPreferencesProvider.get());
  }

  public static SettingsInteractor_Factory create(Provider<SettingsRepo> repoProvider,
      Provider<PreferenceManager> oldPreferencesProvider,
      Provider<AzsesStorage> azsesStorageProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<AppealsPreferences> appealsPreferencesProvider) {
    return new SettingsInteractor_Factory(repoProvider, oldPreferencesProvider,
        azsesStorageProvider, sessionPreferencesProvider, appealsPreferencesProvider);
  }

  /**
   * Argument order must match SettingsInteractor's constructor, so keep positions aligned when
   * adding or reordering parameters.
   */
  public static SettingsInteractor newInstance(SettingsRepo repo,
      PreferenceManager oldPreferences, AzsesStorage azsesStorage,
      SessionPreferences sessionPreferences, AppealsPreferences appealsPreferences) {
    return new SettingsInteractor(repo, oldPreferences, azsesStorage, sessionPreferences,
        appealsPreferences);
  }
}
