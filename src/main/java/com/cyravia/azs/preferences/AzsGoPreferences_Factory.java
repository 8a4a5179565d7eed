/*
 * Creates the AzsGo preferences object for Dagger from an Android Context. get() asks the context
 * provider anew on each call and constructs a fresh instance through newInstance, because nothing
 * is cached in this factory.
 */
package com.cyravia.azs.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AzsGoPreferences_Factory implements Factory<AzsGoPreferences> {
  private final Provider<Context> contextProvider;

  public AzsGoPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AzsGoPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static AzsGoPreferences_Factory create(Provider<Context> contextProvider) {
    return new AzsGoPreferences_Factory(contextProvider);
  }

  public static AzsGoPreferences newInstance(Context context) {
    return new AzsGoPreferences(context);
  }
}
