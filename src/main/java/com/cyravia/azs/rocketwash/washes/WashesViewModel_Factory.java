/*
 * Builds WashesViewModel instances from six Dagger providers. get() asks every provider for a
 * value and hands the values to newInstance, which calls the view model's constructor. Each get()
 * call therefore produces a separate view model and queries every provider again. newInstance can
 * also be called on its own with dependencies already in hand, with no providers involved.
 */
package com.cyravia.azs.rocketwash.washes;

import com.cyravia.azs.core.services.LocationManager;
import com.cyravia.azs.core.services.RegionProvider;
import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.rocketwash.api.Authorizer;
import com.cyravia.azs.rocketwash.api.RocketWashApi;
import com.cyravia.azs.rocketwash.util.RocketWashAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, so an instance can be used wherever a Provider of WashesViewModel is
 * expected.
 */
public final class WashesViewModel_Factory implements Factory<WashesViewModel> {
  private final Provider<RocketWashApi> apiProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<RegionProvider> regionProvider;

  private final Provider<Authorizer> authorizerProvider;

  private final Provider<RocketWashAnalytics> analyticsProvider;

  private final Provider<Schedulers> schedulersProvider;

  public WashesViewModel_Factory(
      Provider<RocketWashApi> apiProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RegionProvider> regionProvider,
      Provider<Authorizer> authorizerProvider,
      Provider<RocketWashAnalytics> analyticsProvider,
      Provider<Schedulers> schedulersProvider) {
    this.apiProvider = apiProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.regionProvider = regionProvider;
    this.authorizerProvider = authorizerProvider;
    this.analyticsProvider = analyticsProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public WashesViewModel get() {
    // Arguments are fetched left to right in the constructor's parameter order, and a provider
    // that throws stops the view model from being built.
    return newInstance(apiProvider.get(), locationManagerProvider.get(), regionProvider.get(), authorizerProvider.get(), analyticsProvider.get(), schedulersProvider.get());
  }

  /**
   * Only wraps the constructor and keeps no cache, so two calls return two independent factories.
   */
  public static WashesViewModel_Factory create(
      Provider<RocketWashApi> apiProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RegionProvider> regionProvider,
      Provider<Authorizer> authorizerProvider,
      Provider<RocketWashAnalytics> analyticsProvider,
      Provider<Schedulers> schedulersProvider) {
    return new WashesViewModel_Factory(apiProvider, locationManagerProvider, regionProvider, authorizerProvider, analyticsProvider, schedulersProvider);
  }

  /**
   * The parameter order must match the WashesViewModel constructor that this method calls.
   */
  public static WashesViewModel newInstance(RocketWashApi api, LocationManager locationManager,
      RegionProvider regionProvider, Authorizer authorizer, RocketWashAnalytics analytics,
      Schedulers schedulers) {
    return new WashesViewModel(api, locationManager, regionProvider, authorizer, analytics, schedulers);
  }
}
