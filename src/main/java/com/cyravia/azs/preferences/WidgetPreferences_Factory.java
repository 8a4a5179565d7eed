/*
 * Creates WidgetPreferences for Dagger: get() asks contextProvider for a Context each time and
 * hands it to the constructor, giving a new instance per call.
 */
package com.cyravia.azs.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetPreferences_Factory implements Factory<WidgetPreferences> {
  private final Provider<Context> contextProvider;

  public WidgetPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetPreferences get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the provider without calling it; the Context is fetched only when get() runs.
   */
  public static WidgetPreferences_Factory create(Provider<Context> contextProvider) {
    return new WidgetPreferences_Factory(contextProvider);
  }

  public static WidgetPreferences newInstance(Context context) {
    return new WidgetPreferences(context);
  }
}
