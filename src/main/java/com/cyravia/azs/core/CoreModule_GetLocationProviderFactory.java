/*
 * Turns a LocationManager from the stored provider into the LocationProvider returned by
 * CoreModule.getLocationProvider. get fetches the manager and calls the static method, and that
 * method can also be called without a factory instance.
 */
package com.cyravia.azs.core;

import com.cyravia.azs.core.services.LocationManager;
import com.cyravia.azs.core.services.LocationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_GetLocationProviderFactory implements Factory<LocationProvider> {
  private final Provider<LocationManager> locationManagerProvider;

  public CoreModule_GetLocationProviderFactory(
      Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationProvider get() {
    return getLocationProvider(locationManagerProvider.get());
  }

  public static CoreModule_GetLocationProviderFactory create(
      Provider<LocationManager> locationManagerProvider) {
    return new CoreModule_GetLocationProviderFactory(locationManagerProvider);
  }

  public static LocationProvider getLocationProvider(LocationManager locationManager) {
    // Preconditions.checkNotNull rejects a null from the module with a NullPointerException
    // carrying this message, so callers can rely on a non-null LocationProvider.
    return Preconditions.checkNotNull(CoreModule.getLocationProvider(locationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
