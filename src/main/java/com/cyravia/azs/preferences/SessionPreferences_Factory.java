/*
 * Creates the session preferences object for Dagger from an Android Context. Each get() call takes
 * a context from the provider and builds a fresh instance through newInstance, because this
 * factory holds no reference to earlier results.
 */
package com.cyravia.azs.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionPreferences_Factory implements Factory<SessionPreferences> {
  private final Provider<Context> contextProvider;

  public SessionPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static SessionPreferences_Factory create(Provider<Context> contextProvider) {
    return new SessionPreferences_Factory(contextProvider);
  }

  public static SessionPreferences newInstance(Context context) {
    return new SessionPreferences(context);
  }
}
