/*
 * Supplies CipherManager objects through one shared factory: create always returns INSTANCE, but
 * get builds a new CipherManager on every call.
 */
package com.cyravia.azs.utils;

import dagger.internal.Factory;

public final class CipherManager_Factory implements Factory<CipherManager> {
  private static final CipherManager_Factory INSTANCE = new CipherManager_Factory();

  @Override
  public CipherManager get() {
    return newInstance();
  }

  public static CipherManager_Factory create() {
    return INSTANCE;
  }

  public static CipherManager newInstance() {
    return new CipherManager();
  }
}
