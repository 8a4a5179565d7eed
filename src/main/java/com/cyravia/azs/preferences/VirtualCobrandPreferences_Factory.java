/*
 * Creates the virtual cobrand preferences object for Dagger from an Android Context. get() pulls a
 * context from the provider on each call and builds a new instance through newInstance, because
 * the factory itself keeps no instance, so nothing is shared between calls.
 */
package com.cyravia.azs.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualCobrandPreferences_Factory implements Factory<VirtualCobrandPreferences> {
  private final Provider<Context> contextProvider;

  public VirtualCobrandPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VirtualCobrandPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static VirtualCobrandPreferences_Factory create(Provider<Context> contextProvider) {
    return new VirtualCobrandPreferences_Factory(contextProvider);
  }

  public static VirtualCobrandPreferences newInstance(Context context) {
    return new VirtualCobrandPreferences(context);
  }
}
