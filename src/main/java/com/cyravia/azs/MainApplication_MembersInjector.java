/*
 * Fills a MainApplication's injectable fields from eighteen Dagger providers. The constructor and
 * create only store the providers, so no dependency is built until injectMembers runs.
 * injectMembers then calls get() on each provider and writes the result. It sets the
 * dagger-android base-class injectors first, through their own generated helpers, then the
 * support-fragment injector, then the application's own fields. The public static inject methods
 * each set a single field from a ready value and touch no provider. Because fields are assigned
 * directly, the targets in MainApplication must be non-private and visible from this package.
 */
package com.cyravia.azs;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.SharedPreferences;

import com.cyravia.azs.api.Api;
import com.cyravia.azs.azsgo.AzsGoTokenManager;
import com.cyravia.azs.core.net.ContextNetManager;
import com.cyravia.azs.core.net.NetworkChangeReceiver;
import com.cyravia.azs.core.services.EventTracker;
import com.cyravia.azs.data.PreferenceManager;
import com.cyravia.azs.data.db.Db;
import com.cyravia.azs.preferences.SessionPreferences;
import com.cyravia.azs.preferences.VirtualCobrandPreferences;
import com.cyravia.azs.services.analytics.FinesAnalytics;
import com.cyravia.azs.storage.fines.interfaces.FineHistoryStorage;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected dependency, and the injector can be reused: each injectMembers
 * call asks the providers again, so repeated calls may hand out new objects for unscoped bindings.
 */
public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  /**
   * This and the next four providers feed the dagger-android base-class injector fields; the
   * service one is read a second time for MainApplication's own serviceInjector.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider;

  /**
   * Serves two targets, the support base class's fragment injector and MainApplication's own
   * fragmentInjector, and get() is called separately for each.
   */
  private final Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorAndSupportFragmentInjectorProvider;

  /**
   * From here on, each provider maps to exactly one MainApplication field, named like the provider
   * without the Provider suffix.
   */
  private final Provider<EventTracker> appEventTrackerProvider;

  private final Provider<SharedPreferences> appPreferencesProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  private final Provider<VirtualCobrandPreferences> virtualCobrandPreferencesProvider;

  private final Provider<PreferenceManager> prefManagerProvider;

  private final Provider<ContextNetManager> connectionManagerProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<Api> apiProvider;

  private final Provider<Db> dbProvider;

  private final Provider<FinesAnalytics> finesAnalyticsProvider;

  private final Provider<FineHistoryStorage> fineHistoryStorageProvider;

  private final Provider<AzsGoTokenManager> azsGoTokenManagerProvider;

  /**
   * Only stores references; a null provider is not rejected here and would surface as a
   * NullPointerException once injectMembers calls get() on it.
   */
  public MainApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<EventTracker> appEventTrackerProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<VirtualCobrandPreferences> virtualCobrandPreferencesProvider,
      Provider<PreferenceManager> prefManagerProvider,
      Provider<ContextNetManager> connectionManagerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider, Provider<Api> apiProvider,
      Provider<Db> dbProvider, Provider<FinesAnalytics> finesAnalyticsProvider,
      Provider<FineHistoryStorage> fineHistoryStorageProvider,
      Provider<AzsGoTokenManager> azsGoTokenManagerProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
    this.fragmentInjectorAndSupportFragmentInjectorProvider = fragmentInjectorAndSupportFragmentInjectorProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.virtualCobrandPreferencesProvider = virtualCobrandPreferencesProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.finesAnalyticsProvider = finesAnalyticsProvider;
    this.fineHistoryStorageProvider = fineHistoryStorageProvider;
    this.azsGoTokenManagerProvider = azsGoTokenManagerProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor; it does
   * nothing beyond returning a new injector.
   */
  public static MembersInjector<MainApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider,
      Provider<DispatchingAndroidInjector<androidx.fragment.app.Fragment>> fragmentInjectorAndSupportFragmentInjectorProvider,
      Provider<EventTracker> appEventTrackerProvider,
      Provider<SharedPreferences> appPreferencesProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<VirtualCobrandPreferences> virtualCobrandPreferencesProvider,
      Provider<PreferenceManager> prefManagerProvider,
      Provider<ContextNetManager> connectionManagerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider, Provider<Api> apiProvider,
      Provider<Db> dbProvider, Provider<FinesAnalytics> finesAnalyticsProvider,
      Provider<FineHistoryStorage> fineHistoryStorageProvider,
      Provider<AzsGoTokenManager> azsGoTokenManagerProvider) {
    return new MainApplication_MembersInjector(activityInjectorProvider, broadcastReceiverInjectorProvider, fragmentInjectorProvider, serviceInjectorProvider, contentProviderInjectorProvider, fragmentInjectorAndSupportFragmentInjectorProvider, appEventTrackerProvider, appPreferencesProvider, sessionPreferencesProvider, virtualCobrandPreferencesProvider, prefManagerProvider, connectionManagerProvider, networkChangeReceiverProvider, apiProvider, dbProvider, finesAnalyticsProvider, fineHistoryStorageProvider, azsGoTokenManagerProvider);
  }

  /**
   * Order follows the class hierarchy: fields of dagger.android's DaggerApplication come first,
   * then the support subclass, then MainApplication's own fields, and each value comes from a
   * fresh get() call.
   */
  @Override
  public void injectMembers(MainApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider.get());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjectorProvider.get());
    // Uses no provider; it records in the base DaggerApplication that members injection has
    // already been done.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // This helper comes from the support package, a different class from the one used above with
    // the same simple name, so it is written fully qualified.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorAndSupportFragmentInjectorProvider.get());
    // Second get() on the same provider; whether this is the same object handed to the support
    // base class depends on how that binding is scoped.
    instance.fragmentInjector = fragmentInjectorAndSupportFragmentInjectorProvider.get();
    // Likewise re-reads the service injector provider used above, this time for the field
    // MainApplication declares itself.
    instance.serviceInjector = serviceInjectorProvider.get();
    // The remaining assignments do not depend on one another, but a provider that throws stops
    // injection partway and leaves every later field unassigned.
    instance.appEventTracker = appEventTrackerProvider.get();
    instance.appPreferences = appPreferencesProvider.get();
    instance.sessionPreferences = sessionPreferencesProvider.get();
    instance.virtualCobrandPreferences = virtualCobrandPreferencesProvider.get();
    instance.prefManager = prefManagerProvider.get();
    instance.connectionManager = connectionManagerProvider.get();
    instance.networkChangeReceiver = networkChangeReceiverProvider.get();
    instance.api = apiProvider.get();
    instance.db = dbProvider.get();
    instance.finesAnalytics = finesAnalyticsProvider.get();
    instance.fineHistoryStorage = fineHistoryStorageProvider.get();
    instance.azsGoTokenManager = azsGoTokenManagerProvider.get();
  }

  /**
   * Writes MainApplication's androidx fragment injector, not the framework-fragment injector that
   * DaggerApplication_MembersInjector sets on the base class.
   */
  public static void injectFragmentInjector(MainApplication instance,
      DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * Sets only the field declared on MainApplication; the base-class service injector is set
   * separately in injectMembers.
   */
  public static void injectServiceInjector(MainApplication instance,
      DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  /**
   * Each static helper from here down stores the given value into the same-named field, with no
   * null check and no provider involved.
   */
  public static void injectAppEventTracker(MainApplication instance, EventTracker appEventTracker) {
    instance.appEventTracker = appEventTracker;
  }

  public static void injectAppPreferences(MainApplication instance,
      SharedPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectSessionPreferences(MainApplication instance,
      SessionPreferences sessionPreferences) {
    instance.sessionPreferences = sessionPreferences;
  }

  public static void injectVirtualCobrandPreferences(MainApplication instance,
      VirtualCobrandPreferences virtualCobrandPreferences) {
    instance.virtualCobrandPreferences = virtualCobrandPreferences;
  }

  public static void injectPrefManager(MainApplication instance, PreferenceManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectConnectionManager(MainApplication instance,
      ContextNetManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectNetworkChangeReceiver(MainApplication instance,
      NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  public static void injectApi(MainApplication instance, Api api) {
    instance.api = api;
  }

  public static void injectDb(MainApplication instance, Db db) {
    instance.db = db;
  }

  public static void injectFinesAnalytics(MainApplication instance, FinesAnalytics finesAnalytics) {
    instance.finesAnalytics = finesAnalytics;
  }

  public static void injectFineHistoryStorage(MainApplication instance,
      FineHistoryStorage fineHistoryStorage) {
    instance.fineHistoryStorage = fineHistoryStorage;
  }

  /**
   * Last field written by injectMembers; calling this after injection replaces the token manager
   * the application already holds.
   */
  public static void injectAzsGoTokenManager(MainApplication instance,
      AzsGoTokenManager azsGoTokenManager) {
    instance.azsGoTokenManager = azsGoTokenManager;
  }
}
