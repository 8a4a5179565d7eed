/*
 * Creates the rating preferences object for Dagger from an Android Context. Every get() call
 * obtains a context from the provider and constructs a new instance through newInstance, because
 * the factory stores no instance of its own.
 */
package com.cyravia.azs.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingPreferences_Factory implements Factory<RatingPreferences> {
  private final Provider<Context> contextProvider;

  public RatingPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RatingPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static RatingPreferences_Factory create(Provider<Context> contextProvider) {
    return new RatingPreferences_Factory(contextProvider);
  }

  public static RatingPreferences newInstance(Context context) {
    return new RatingPreferences(context);
  }
}
