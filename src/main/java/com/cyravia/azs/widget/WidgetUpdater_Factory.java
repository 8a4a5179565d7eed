/*
 * A Dagger factory for WidgetUpdater. Each call to get asks contextProvider for a Context and
 * builds a new WidgetUpdater, so this factory keeps no instance.
 */
package com.cyravia.azs.widget;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetUpdater_Factory implements Factory<WidgetUpdater> {
  private final Provider<Context> contextProvider;

  public WidgetUpdater_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WidgetUpdater get() {
    return newInstance(contextProvider.get());
  }

  public static WidgetUpdater_Factory create(Provider<Context> contextProvider) {
    return new WidgetUpdater_Factory(contextProvider);
  }

  /**
   * Builds a WidgetUpdater straight from a Context, without going through a Provider.
   */
  public static WidgetUpdater newInstance(Context context) {
    return new WidgetUpdater(context);
  }
}
