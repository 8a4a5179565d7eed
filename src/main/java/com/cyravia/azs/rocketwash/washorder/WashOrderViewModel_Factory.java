/*
 * Builds WashOrderViewModel instances from eight Dagger providers. get() queries every provider in
 * turn and passes the values to newInstance, which calls the view model's constructor, so each
 * get() yields a new view model built from newly requested dependencies. The static create and
 * newInstance methods let callers either wrap providers into a factory or build the view model
 * from values they already hold.
 */
package com.cyravia.azs.rocketwash.washorder;

import com.cyravia.azs.core.services.LocationProvider;
import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.rocketwash.RocketWash;
import com.cyravia.azs.rocketwash.api.Authorizer;
import com.cyravia.azs.rocketwash.api.RocketWashApi;
import com.cyravia.azs.rocketwash.auth.ProfileProvider;
import com.cyravia.azs.rocketwash.user.CarsCatalogue;
import com.cyravia.azs.rocketwash.util.RocketWashAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because it is a Factory, it also serves as a Provider of WashOrderViewModel.
 */
public final class WashOrderViewModel_Factory implements Factory<WashOrderViewModel> {
  private final Provider<Authorizer> authorizerProvider;

  private final Provider<CarsCatalogue> carsCatalogueProvider;

  private final Provider<RocketWashApi> apiProvider;

  private final Provider<RocketWashAnalytics> analyticsProvider;

  private final Provider<ProfileProvider> profileProvider;

  private final Provider<RocketWash> rocketWashProvider;

  /**
   * Holds LocationProvider values, which reach the view model as its locationManager argument.
   */
  private final Provider<LocationProvider> locationManagerProvider;

  private final Provider<Schedulers> schedulersProvider;

  public WashOrderViewModel_Factory(
      Provider<Authorizer> authorizerProvider,
      Provider<CarsCatalogue> carsCatalogueProvider,
      Provider<RocketWashApi> apiProvider,
      Provider<RocketWashAnalytics> analyticsProvider,
      Provider<ProfileProvider> profileProvider,
      Provider<RocketWash> rocketWashProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<Schedulers> schedulersProvider) {
    this.authorizerProvider = authorizerProvider;
    this.carsCatalogueProvider = carsCatalogueProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
    this.profileProvider = profileProvider;
    this.rocketWashProvider = rocketWashProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public WashOrderViewModel get() {
    // Providers are read in the order of the arguments; if one throws, the ones after it are not
    // read and no view model is created.
    return newInstance(authorizerProvider.get(), carsCatalogueProvider.get(), apiProvider.get(), analyticsProvider.get(), profileProvider.get(), rocketWashProvider.get(), locationManagerProvider.get(), schedulersProvider.get());
  }

  /**
   * Same effect as the constructor; the eight providers go in the order the fields are declared.
   */
  public static WashOrderViewModel_Factory create(
      Provider<Authorizer> authorizerProvider,
      Provider<CarsCatalogue> carsCatalogueProvider,
      Provider<RocketWashApi> apiProvider,
      Provider<RocketWashAnalytics> analyticsProvider,
      Provider<ProfileProvider> profileProvider,
      Provider<RocketWash> rocketWashProvider,
      Provider<LocationProvider> locationManagerProvider,
      Provider<Schedulers> schedulersProvider) {
    return new WashOrderViewModel_Factory(authorizerProvider, carsCatalogueProvider, apiProvider, analyticsProvider, profileProvider, rocketWashProvider, locationManagerProvider, schedulersProvider);
  }

  /**
   * The parameter order matches the WashOrderViewModel constructor, and get() relies on that order
   * when it forwards the provider values.
   */
  public static WashOrderViewModel newInstance(Authorizer authorizer, CarsCatalogue carsCatalogue,
      RocketWashApi api, RocketWashAnalytics analytics, ProfileProvider profileProvider,
      RocketWash rocketWash, LocationProvider locationManager, Schedulers schedulers) {
    return new WashOrderViewModel(authorizer, carsCatalogue, api, analytics, profileProvider, rocketWash, locationManager, schedulers);
  }
}
