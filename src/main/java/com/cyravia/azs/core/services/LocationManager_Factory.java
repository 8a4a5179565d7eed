/*
 * Supplies LocationManager objects to Dagger. get() takes a Context from appContextProvider on
 * every call and hands it to newInstance, so each call yields a new manager.
 */
package com.cyravia.azs.core.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationManager_Factory implements Factory<LocationManager> {
  private final Provider<Context> appContextProvider;

  public LocationManager_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public LocationManager get() {
    return newInstance(appContextProvider.get());
  }

  public static LocationManager_Factory create(Provider<Context> appContextProvider) {
    return new LocationManager_Factory(appContextProvider);
  }

  /**
   * Static path for callers that already hold a Context and do not need the provider.
   */
  public static LocationManager newInstance(Context appContext) {
    return new LocationManager(appContext);
  }
}
