/*
 * Creates RegionsAdapter objects, which take no dependencies, so the factory holds no state.
 */
package com.cyravia.azs.cabinet.profile.regions;

import dagger.internal.Factory;

public final class RegionsAdapter_Factory implements Factory<RegionsAdapter> {
  /**
   * One eager shared instance is returned by create, while get still builds a new adapter on every
   * call.
   */
  private static final RegionsAdapter_Factory INSTANCE = new RegionsAdapter_Factory();

  @Override
  public RegionsAdapter get() {
    return newInstance();
  }

  public static RegionsAdapter_Factory create() {
    return INSTANCE;
  }

  public static RegionsAdapter newInstance() {
    return new RegionsAdapter();
  }
}
