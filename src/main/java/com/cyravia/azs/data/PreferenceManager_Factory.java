/*
 * Builds PreferenceManager instances from three providers: a Context, a SharedPreferences and a
 * SessionPreferences. get pulls one value from each provider, in that order, and passes them to
 * the constructor, so every call yields a new PreferenceManager; newInstance does the same with
 * values the caller already holds.
 */
package com.cyravia.azs.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyravia.azs.preferences.SessionPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceManager_Factory implements Factory<PreferenceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  public PreferenceManager_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
  }

  @Override
  public PreferenceManager get() {
    // No null check is made here, unlike the router factories; whatever the providers return goes
    // straight to the constructor.
    return new PreferenceManager(contextProvider.get(), preferencesProvider.get(), sessionPreferencesProvider.get());
  }

  public static PreferenceManager_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<SessionPreferences> sessionPreferencesProvider) {
    return new PreferenceManager_Factory(contextProvider, preferencesProvider, sessionPreferencesProvider);
  }

  /**
   * Bypasses the providers entirely.
   */
  public static PreferenceManager newInstance(Context context, SharedPreferences preferences,
      SessionPreferences sessionPreferences) {
    return new PreferenceManager(context, preferences, sessionPreferences);
  }
}
