/*
 * Supplies a ProfileProvider by passing a UserSettingsPreferences and a PreferenceManager to
 * AppModule.providePhone. Both come from their providers on each get(), the user settings first,
 * since Java evaluates arguments left to right. A null from AppModule throws NullPointerException,
 * so the binding never yields null.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.data.PreferenceManager;
import com.cyravia.azs.preferences.UserSettingsPreferences;
import com.cyravia.azs.rocketwash.auth.ProfileProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePhoneFactory implements Factory<ProfileProvider> {
  private final Provider<UserSettingsPreferences> userSettingsPreferencesProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Holds only the two providers; neither is called until get().
   */
  public AppModule_ProvidePhoneFactory(
      Provider<UserSettingsPreferences> userSettingsPreferencesProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.userSettingsPreferencesProvider = userSettingsPreferencesProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public ProfileProvider get() {
    return providePhone(userSettingsPreferencesProvider.get(), preferenceManagerProvider.get());
  }

  public static AppModule_ProvidePhoneFactory create(
      Provider<UserSettingsPreferences> userSettingsPreferencesProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new AppModule_ProvidePhoneFactory(userSettingsPreferencesProvider, preferenceManagerProvider);
  }

  /**
   * Static form for callers that already hold both inputs; it still rejects a null from AppModule.
   */
  public static ProfileProvider providePhone(UserSettingsPreferences userSettingsPreferences,
      PreferenceManager preferenceManager) {
    return Preconditions.checkNotNull(AppModule.providePhone(userSettingsPreferences, preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
