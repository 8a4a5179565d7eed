/*
 * Creates the fines-login preferences object for Dagger from an Android Context and a Gson
 * instance. get() pulls one value from each provider on every call and passes them, context first,
 * to newInstance, which constructs a new object each time. The factory keeps no instance between
 * calls.
 */
package com.cyravia.azs.preferences;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinesLoginPreferences_Factory implements Factory<FinesLoginPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public FinesLoginPreferences_Factory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FinesLoginPreferences get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static FinesLoginPreferences_Factory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new FinesLoginPreferences_Factory(contextProvider, gsonProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static FinesLoginPreferences newInstance(Context context, Gson gson) {
    return new FinesLoginPreferences(context, gson);
  }
}
