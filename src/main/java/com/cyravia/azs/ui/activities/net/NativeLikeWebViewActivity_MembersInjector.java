/*
 * Performs field injection into an already built NativeLikeWebViewActivity. It holds one Dagger
 * Provider per dependency, and injectMembers pulls a value from each provider and hands it to a
 * matching static setter that writes the activity's field directly. Because the setters assign the
 * fields without reflection, those fields must be reachable from this package. Each call to
 * injectMembers asks every provider again, so whether the activity receives a shared or a fresh
 * object depends on how each binding is scoped.
 */
package com.cyravia.azs.ui.activities.net;

import com.cyravia.azs.core.services.LocationManager;
import com.cyravia.azs.data.PreferenceManager;
import com.cyravia.azs.preferences.UserSettingsPreferences;
import com.cyravia.azs.services.analytics.FinesAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeLikeWebViewActivity_MembersInjector
        implements MembersInjector<NativeLikeWebViewActivity> {
  /**
   * The five provider fields are fixed at construction and only read later, so one injector can
   * serve many activity instances.
   */
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UrlProcessor> urlProcessorProvider;

  private final Provider<UserSettingsPreferences> userSettingsPreferencesProvider;

  private final Provider<FinesAnalytics> finesAnalyticsProvider;

  public NativeLikeWebViewActivity_MembersInjector(
      Provider<LocationManager> locationManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UrlProcessor> urlProcessorProvider,
      Provider<UserSettingsPreferences> userSettingsPreferencesProvider,
      Provider<FinesAnalytics> finesAnalyticsProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.urlProcessorProvider = urlProcessorProvider;
    this.userSettingsPreferencesProvider = userSettingsPreferencesProvider;
    this.finesAnalyticsProvider = finesAnalyticsProvider;
  }

  /**
   * Static factory returning the same injector the constructor builds, typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<NativeLikeWebViewActivity> create(
      Provider<LocationManager> locationManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UrlProcessor> urlProcessorProvider,
      Provider<UserSettingsPreferences> userSettingsPreferencesProvider,
      Provider<FinesAnalytics> finesAnalyticsProvider) {
    return new NativeLikeWebViewActivity_MembersInjector(locationManagerProvider,
            preferenceManagerProvider, urlProcessorProvider, userSettingsPreferencesProvider,
            finesAnalyticsProvider);
  }

  @Override
  public void injectMembers(NativeLikeWebViewActivity instance) {
    // Fields are set one at a time in this order, so if a provider throws, the fields after it
    // stay unset on the instance.
    injectLocationManager(instance, locationManagerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectUrlProcessor(instance, urlProcessorProvider.get());
    injectUserSettingsPreferences(instance, userSettingsPreferencesProvider.get());
    injectFinesAnalytics(instance, finesAnalyticsProvider.get());
  }

  /**
   * Each static setter can also be called on its own, for example to inject a single field with a
   * chosen value without going through a provider.
   */
  public static void injectLocationManager(NativeLikeWebViewActivity instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectPreferenceManager(NativeLikeWebViewActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectUrlProcessor(NativeLikeWebViewActivity instance,
      UrlProcessor urlProcessor) {
    instance.urlProcessor = urlProcessor;
  }

  public static void injectUserSettingsPreferences(NativeLikeWebViewActivity instance,
      UserSettingsPreferences userSettingsPreferences) {
    instance.userSettingsPreferences = userSettingsPreferences;
  }

  public static void injectFinesAnalytics(NativeLikeWebViewActivity instance,
      FinesAnalytics finesAnalytics) {
    instance.finesAnalytics = finesAnalytics;
  }
}
