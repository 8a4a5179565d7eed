/*
 * Builds FineViewModel instances from a StateHelper and a FinesAnalytics. get() resolves both
 * providers on every call and passes them to the constructor, so each call yields a new view
 * model. create only wraps the providers without resolving them, and newInstance takes values that
 * are already resolved.
 */
package com.cyravia.azs.partners.fines.finedetails;

import com.cyravia.azs.partners.fines.StateHelper;
import com.cyravia.azs.services.analytics.FinesAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FineViewModel_Factory implements Factory<FineViewModel> {
  private final Provider<StateHelper> stateHelperProvider;

  private final Provider<FinesAnalytics> finesAnalyticsProvider;

  public FineViewModel_Factory(Provider<StateHelper> stateHelperProvider,
      Provider<FinesAnalytics> finesAnalyticsProvider) {
    this.stateHelperProvider = stateHelperProvider;
    this.finesAnalyticsProvider = finesAnalyticsProvider;
  }

  @Override
  public FineViewModel get() {
    // Providers are resolved in constructor-argument order, state helper first and analytics
    // second.
    return new FineViewModel(stateHelperProvider.get(), finesAnalyticsProvider.get());
  }

  public static FineViewModel_Factory create(Provider<StateHelper> stateHelperProvider,
      Provider<FinesAnalytics> finesAnalyticsProvider) {
    return new FineViewModel_Factory(stateHelperProvider, finesAnalyticsProvider);
  }

  /**
   * Bypasses the providers entirely, for a caller that already holds both dependencies.
   */
  public static FineViewModel newInstance(StateHelper stateHelper,
      FinesAnalytics finesAnalytics) {
    return new FineViewModel(stateHelper, finesAnalytics);
  }
}
