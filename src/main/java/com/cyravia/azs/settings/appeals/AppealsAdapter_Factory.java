/*
 * Provides AppealsAdapter objects that need no dependencies, through one shared factory object
 * held in a lazily loaded holder class.
 */
package com.cyravia.azs.settings.appeals;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppealsAdapter_Factory implements Factory<AppealsAdapter> {
  @Override
  public AppealsAdapter get() {
    // Each get builds a new adapter; only the factory itself is shared.
    return newInstance();
  }

  public static AppealsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppealsAdapter newInstance() {
    return new AppealsAdapter();
  }

  // Class initialisation runs once, on first access to INSTANCE, so every create call returns the
  // same factory.
  private static final class InstanceHolder {
    private static final AppealsAdapter_Factory INSTANCE = new AppealsAdapter_Factory();
  }
}
