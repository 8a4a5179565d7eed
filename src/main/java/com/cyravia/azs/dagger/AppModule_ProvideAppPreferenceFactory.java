/*
 * Supplies SharedPreferences by passing the Context from its provider to the static
 * AppModule.provideAppPreference on each get(). The static method throws NullPointerException when
 * AppModule returns null, so callers never receive null.
 */
package com.cyravia.azs.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppPreferenceFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAppPreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context provider is queried on every call, not once at construction.
    return provideAppPreference(contextProvider.get());
  }

  public static AppModule_ProvideAppPreferenceFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAppPreferenceFactory(contextProvider);
  }

  public static SharedPreferences provideAppPreference(Context context) {
    return Preconditions.checkNotNull(AppModule.provideAppPreference(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
