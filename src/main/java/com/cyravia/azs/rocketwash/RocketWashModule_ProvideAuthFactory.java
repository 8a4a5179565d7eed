/*
 * Supplies the authorizer for Dagger from app-wide SharedPreferences and a Gson instance by
 * delegating to the module's static auth provider method. get() fetches both values from their
 * providers on every call and passes them, preferences first, to provideAuth.
 */
package com.cyravia.azs.rocketwash;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.cyravia.azs.rocketwash.api.Authorizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RocketWashModule_ProvideAuthFactory implements Factory<Authorizer> {
  private final Provider<SharedPreferences> appPreferenceProvider;

  private final Provider<Gson> gsonProvider;

  public RocketWashModule_ProvideAuthFactory(Provider<SharedPreferences> appPreferenceProvider,
      Provider<Gson> gsonProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Authorizer get() {
    return provideAuth(appPreferenceProvider.get(), gsonProvider.get());
  }

  public static RocketWashModule_ProvideAuthFactory create(
      Provider<SharedPreferences> appPreferenceProvider, Provider<Gson> gsonProvider) {
    return new RocketWashModule_ProvideAuthFactory(appPreferenceProvider, gsonProvider);
  }

  public static Authorizer provideAuth(SharedPreferences appPreference, Gson gson) {
    // A null result from the module method makes checkNotNull throw a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(RocketWashModule.provideAuth(appPreference, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
