/*
 * Gives an existing FavoritesFragment its LocationManager. injectMembers takes a value from the
 * stored provider on each call, and the static setter writes it straight into the fragment's
 * field, which needs to be accessible from this package.
 */
package com.cyravia.azs.ui.fragments.favorites;

import com.cyravia.azs.core.services.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFragment_MembersInjector
        implements MembersInjector<FavoritesFragment> {
  private final Provider<LocationManager> locationManagerProvider;

  public FavoritesFragment_MembersInjector(
          Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<LocationManager> locationManagerProvider) {
    return new FavoritesFragment_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // Nothing is cached here; each injection asks the provider again.
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(FavoritesFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
