/*
 * Creates the appeals preferences object for Dagger from an Android Context. get() reads the
 * context provider on every call and builds a new instance through newInstance, because the
 * factory keeps no instance itself.
 */
package com.cyravia.azs.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppealsPreferences_Factory implements Factory<AppealsPreferences> {
  private final Provider<Context> contextProvider;

  public AppealsPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppealsPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static AppealsPreferences_Factory create(Provider<Context> contextProvider) {
    return new AppealsPreferences_Factory(contextProvider);
  }

  public static AppealsPreferences newInstance(Context context) {
    return new AppealsPreferences(context);
  }
}
