/*
 * Creates the user settings preferences object for Dagger from an Android Context. Each get() call
 * obtains a context from the provider and builds a new instance through newInstance, because the
 * factory itself keeps no instance between calls.
 */
package com.cyravia.azs.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsPreferences_Factory implements Factory<UserSettingsPreferences> {
  private final Provider<Context> contextProvider;

  public UserSettingsPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserSettingsPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static UserSettingsPreferences_Factory create(Provider<Context> contextProvider) {
    return new UserSettingsPreferences_Factory(contextProvider);
  }

  public static UserSettingsPreferences newInstance(Context context) {
    return new UserSettingsPreferences(context);
  }
}
