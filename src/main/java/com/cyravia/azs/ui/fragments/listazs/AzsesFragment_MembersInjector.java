/*
 * Sets the locationManager field of an existing AzsesFragment from a LocationManager provider.
 * injectMembers calls get() on that provider each time and passes the result to the static setter.
 * The setter assigns the field directly, so the field must be visible within this package.
 */
package com.cyravia.azs.ui.fragments.listazs;

import com.cyravia.azs.core.services.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AzsesFragment_MembersInjector implements MembersInjector<AzsesFragment> {
  private final Provider<LocationManager> locationManagerProvider;

  public AzsesFragment_MembersInjector(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<AzsesFragment> create(
      Provider<LocationManager> locationManagerProvider) {
    return new AzsesFragment_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(AzsesFragment instance) {
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(AzsesFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
