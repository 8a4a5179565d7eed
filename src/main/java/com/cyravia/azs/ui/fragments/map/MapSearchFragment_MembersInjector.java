/*
 * Fills five dependency fields of a MapSearchFragment that already exists, since the platform
 * creates fragments itself and no constructor can receive them. The providers are kept from
 * construction, and each injectMembers call asks every provider for a value and passes it to the
 * matching static setter. The setters can also be called one at a time with a ready value. Because
 * they assign the fragment's fields directly, those fields must stay visible to this package.
 */
package com.cyravia.azs.ui.fragments.map;

import com.cyravia.azs.azsgo.AzsGoTokenManager;
import com.cyravia.azs.core.net.NetProvider;
import com.cyravia.azs.core.services.LocationManager;
import com.cyravia.azs.preferences.AzsGoPreferences;
import com.cyravia.azs.storage.app.interfaces.AzsesStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapSearchFragment_MembersInjector implements MembersInjector<MapSearchFragment> {
  /**
   * Kept unchanged for the injector's life. A value is taken only when injectMembers runs, so
   * whether the fragment gets a fresh or a shared object depends on each provider's own scope.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<NetProvider> connectionManagerProvider;

  private final Provider<AzsGoTokenManager> azsGoTokenManagerProvider;

  private final Provider<AzsGoPreferences> azsGoPreferencesProvider;

  private final Provider<AzsesStorage> azsesStorageProvider;

  public MapSearchFragment_MembersInjector(Provider<LocationManager> locationManagerProvider,
      Provider<NetProvider> connectionManagerProvider,
      Provider<AzsGoTokenManager> azsGoTokenManagerProvider,
      Provider<AzsGoPreferences> azsGoPreferencesProvider,
      Provider<AzsesStorage> azsesStorageProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.azsGoTokenManagerProvider = azsGoTokenManagerProvider;
    this.azsGoPreferencesProvider = azsGoPreferencesProvider;
    this.azsesStorageProvider = azsesStorageProvider;
  }

  /**
   * Returns a new injector on every call; nothing is cached here, unlike the single shared
   * instance of the dependency-free factories.
   */
  public static MembersInjector<MapSearchFragment> create(
      Provider<LocationManager> locationManagerProvider,
      Provider<NetProvider> connectionManagerProvider,
      Provider<AzsGoTokenManager> azsGoTokenManagerProvider,
      Provider<AzsGoPreferences> azsGoPreferencesProvider,
      Provider<AzsesStorage> azsesStorageProvider) {
    return new MapSearchFragment_MembersInjector(locationManagerProvider, connectionManagerProvider, azsGoTokenManagerProvider, azsGoPreferencesProvider, azsesStorageProvider);
  }

  /**
   * Each get runs just before its own write, in field order, so a provider that throws leaves the
   * earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(MapSearchFragment instance) {
    injectLocationManager(instance, locationManagerProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectAzsGoTokenManager(instance, azsGoTokenManagerProvider.get());
    injectAzsGoPreferences(instance, azsGoPreferencesProvider.get());
    injectAzsesStorage(instance, azsesStorageProvider.get());
  }

  /**
   * Plain assignment with no null check: passing null leaves the field null.
   */
  public static void injectLocationManager(MapSearchFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectConnectionManager(MapSearchFragment instance,
      NetProvider connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectAzsGoTokenManager(MapSearchFragment instance,
      AzsGoTokenManager azsGoTokenManager) {
    instance.azsGoTokenManager = azsGoTokenManager;
  }

  public static void injectAzsGoPreferences(MapSearchFragment instance,
      AzsGoPreferences azsGoPreferences) {
    instance.azsGoPreferences = azsGoPreferences;
  }

  public static void injectAzsesStorage(MapSearchFragment instance, AzsesStorage azsesStorage) {
    instance.azsesStorage = azsesStorage;
  }
}
