/*
 * Dagger factory that builds a new SignInViewModel from six dependencies. The constructor and
 * create() only store the providers, and nothing is resolved until get() is called. get() then
 * asks each provider for its value and passes the values to newInstance in a fixed order: api,
 * timer, authorizer, analytics, profile, schedulers. newInstance can also be called directly with
 * ready values, which skips the providers.
 */
package com.cyravia.azs.rocketwash.auth;

import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.rocketwash.api.Authorizer;
import com.cyravia.azs.rocketwash.api.RocketWashApi;
import com.cyravia.azs.rocketwash.util.RocketWashAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  private final Provider<RocketWashApi> apiProvider;

  private final Provider<TimerProvider> timerProvider;

  private final Provider<Authorizer> authorizerProvider;

  private final Provider<RocketWashAnalytics> analyticsProvider;

  private final Provider<ProfileProvider> profileProvider;

  private final Provider<Schedulers> schedulersProvider;

  public SignInViewModel_Factory(Provider<RocketWashApi> apiProvider,
      Provider<TimerProvider> timerProvider, Provider<Authorizer> authorizerProvider,
      Provider<RocketWashAnalytics> analyticsProvider, Provider<ProfileProvider> profileProvider,
      Provider<Schedulers> schedulersProvider) {
    this.apiProvider = apiProvider;
    this.timerProvider = timerProvider;
    this.authorizerProvider = authorizerProvider;
    this.analyticsProvider = analyticsProvider;
    this.profileProvider = profileProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SignInViewModel get() {
    // Each get() builds a new view model; whether its dependencies are shared depends on how their
    // providers are bound. The argument order must match both newInstance and the SignInViewModel
    // constructor.
    return newInstance(apiProvider.get(), timerProvider.get(), authorizerProvider.get(), analyticsProvider.get(), profileProvider.get(), schedulersProvider.get());
  }

  public static SignInViewModel_Factory create(Provider<RocketWashApi> apiProvider,
      Provider<TimerProvider> timerProvider, Provider<Authorizer> authorizerProvider,
      Provider<RocketWashAnalytics> analyticsProvider, Provider<ProfileProvider> profileProvider,
      Provider<Schedulers> schedulersProvider) {
    return new SignInViewModel_Factory(apiProvider, timerProvider, authorizerProvider, analyticsProvider, profileProvider, schedulersProvider);
  }

  /**
   * A plain constructor call with no provider lookup, for callers that already hold the
   * dependencies.
   */
  public static SignInViewModel newInstance(RocketWashApi api, TimerProvider timerProvider,
      Authorizer authorizer, RocketWashAnalytics analytics, ProfileProvider profileProvider,
      Schedulers schedulers) {
    return new SignInViewModel(api, timerProvider, authorizer, analytics, profileProvider, schedulers);
  }
}
