/*
 * Supplies DataFormatter objects through one shared factory: create always returns INSTANCE, but
 * get builds a new DataFormatter on every call.
 */
package com.cyravia.azs.utils;

import dagger.internal.Factory;

public final class DataFormatter_Factory implements Factory<DataFormatter> {
  private static final DataFormatter_Factory INSTANCE = new DataFormatter_Factory();

  @Override
  public DataFormatter get() {
    return newInstance();
  }

  public static DataFormatter_Factory create() {
    return INSTANCE;
  }

  public static DataFormatter newInstance() {
    return new DataFormatter();
  }
}
