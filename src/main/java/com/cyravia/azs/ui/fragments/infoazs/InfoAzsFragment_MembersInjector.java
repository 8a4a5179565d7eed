/*
 * Assigns a LocationManager to the locationManager field of an existing InfoAzsFragment. The
 * stored provider is only read when injectMembers runs. The static setter writes the field
 * directly and can also be called alone with a chosen value.
 */
package com.cyravia.azs.ui.fragments.infoazs;

import com.cyravia.azs.core.services.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoAzsFragment_MembersInjector implements MembersInjector<InfoAzsFragment> {
  private final Provider<LocationManager> locationManagerProvider;

  public InfoAzsFragment_MembersInjector(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<InfoAzsFragment> create(
      Provider<LocationManager> locationManagerProvider) {
    return new InfoAzsFragment_MembersInjector(locationManagerProvider);
  }

  @Override
  public void injectMembers(InfoAzsFragment instance) {
    // Calls get() afresh on every injection, so whether objects are shared depends on the binding.
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectLocationManager(InfoAzsFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
