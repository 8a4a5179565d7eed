/*
 * Fills the two injectable fields of a NearestWashesActivity. The view-model factory is set
 * through the BaseActivity injector and the location manager is set here. Both providers are held
 * from construction and are queried each time injectMembers runs.
 */
package com.cyravia.azs.rocketwash.washes;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.core.services.LocationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearestWashesActivity_MembersInjector
    implements MembersInjector<NearestWashesActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public NearestWashesActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<NearestWashesActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new NearestWashesActivity_MembersInjector(vmFactoryProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(NearestWashesActivity instance) {
    // The base-class field is set before the activity's own, which is the order the other activity
    // injectors here follow too.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package.
   */
  public static void injectLocationManager(NearestWashesActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
