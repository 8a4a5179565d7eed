/*
 * Fills seven fields of an existing MainFragment: a PreferenceManager, RocketWash, Authorizer,
 * Schedulers, an Api stored as gpnApi, RatingPreferences and AppealsPreferences. One provider per
 * dependency is captured at construction. injectMembers then draws a value from each in turn and
 * passes it to a static setter that assigns the fragment's field directly, so those fields must be
 * reachable from this package. The same static setters let a caller inject a single field with a
 * chosen value without a provider.
 */
package com.cyravia.azs.ui.fragments.main;

import com.cyravia.azs.api.Api;
import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.data.PreferenceManager;
import com.cyravia.azs.preferences.AppealsPreferences;
import com.cyravia.azs.preferences.RatingPreferences;
import com.cyravia.azs.rocketwash.RocketWash;
import com.cyravia.azs.rocketwash.api.Authorizer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<RocketWash> rocketWashProvider;

  private final Provider<Authorizer> authorizerProvider;

  private final Provider<Schedulers> schedulersProvider;

  /**
   * The provider supplies the Api type, but the field and setter use the name gpnApi, which is the
   * name of the fragment's field.
   */
  private final Provider<Api> gpnApiProvider;

  private final Provider<RatingPreferences> ratingPreferencesProvider;

  private final Provider<AppealsPreferences> appealsPreferencesProvider;

  /**
   * Every parameter has a distinct provider type, so passing two in the wrong order fails to
   * compile rather than mixing dependencies up.
   */
  public MainFragment_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<RocketWash> rocketWashProvider, Provider<Authorizer> authorizerProvider,
      Provider<Schedulers> schedulersProvider, Provider<Api> gpnApiProvider,
      Provider<RatingPreferences> ratingPreferencesProvider,
      Provider<AppealsPreferences> appealsPreferencesProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.rocketWashProvider = rocketWashProvider;
    this.authorizerProvider = authorizerProvider;
    this.schedulersProvider = schedulersProvider;
    this.gpnApiProvider = gpnApiProvider;
    this.ratingPreferencesProvider = ratingPreferencesProvider;
    this.appealsPreferencesProvider = appealsPreferencesProvider;
  }

  /**
   * Returns the same injector as the constructor, exposed through the MembersInjector interface.
   */
  public static MembersInjector<MainFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<RocketWash> rocketWashProvider, Provider<Authorizer> authorizerProvider,
      Provider<Schedulers> schedulersProvider, Provider<Api> gpnApiProvider,
      Provider<RatingPreferences> ratingPreferencesProvider,
      Provider<AppealsPreferences> appealsPreferencesProvider) {
    return new MainFragment_MembersInjector(preferenceManagerProvider, rocketWashProvider,
            authorizerProvider, schedulersProvider, gpnApiProvider, ratingPreferencesProvider, appealsPreferencesProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // Fields are filled in this order, and each get() happens just before its assignment. If any
    // provider throws, the fields after it remain unset; for example, a failing Authorizer
    // provider leaves schedulers, gpnApi, ratingPreferences and appealsPreferences untouched.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectRocketWash(instance, rocketWashProvider.get());
    injectAuthorizer(instance, authorizerProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectGpnApi(instance, gpnApiProvider.get());
    injectRatingPreferences(instance, ratingPreferencesProvider.get());
    injectAppealsPreferences(instance, appealsPreferencesProvider.get());
  }

  public static void injectPreferenceManager(MainFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectRocketWash(MainFragment instance, RocketWash rocketWash) {
    instance.rocketWash = rocketWash;
  }

  public static void injectAuthorizer(MainFragment instance, Authorizer authorizer) {
    instance.authorizer = authorizer;
  }

  public static void injectSchedulers(MainFragment instance, Schedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectGpnApi(MainFragment instance, Api gpnApi) {
    instance.gpnApi = gpnApi;
  }

  public static void injectRatingPreferences(MainFragment instance,
      RatingPreferences ratingPreferences) {
    instance.ratingPreferences = ratingPreferences;
  }

  public static void injectAppealsPreferences(MainFragment instance,
      AppealsPreferences appealsPreferences) {
    instance.appealsPreferences = appealsPreferences;
  }
}
