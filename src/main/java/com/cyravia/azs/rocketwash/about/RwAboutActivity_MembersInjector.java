/*
 * Dagger members injector for RwAboutActivity. It holds one provider per injected field, and when
 * injectMembers runs it takes a value from each provider and writes it straight into the
 * activity's appRouter and analytics fields. The static inject methods let other injectors set a
 * single field without building this object.
 */
package com.cyravia.azs.rocketwash.about;

import com.cyravia.azs.rocketwash.AppRouter;
import com.cyravia.azs.rocketwash.util.RocketWashAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RwAboutActivity_MembersInjector implements MembersInjector<RwAboutActivity> {
  private final Provider<AppRouter> appRouterProvider;

  private final Provider<RocketWashAnalytics> analyticsProvider;

  public RwAboutActivity_MembersInjector(Provider<AppRouter> appRouterProvider,
      Provider<RocketWashAnalytics> analyticsProvider) {
    this.appRouterProvider = appRouterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<RwAboutActivity> create(Provider<AppRouter> appRouterProvider,
      Provider<RocketWashAnalytics> analyticsProvider) {
    return new RwAboutActivity_MembersInjector(appRouterProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(RwAboutActivity instance) {
    // The router is set before analytics. Both providers are read only here, at injection time,
    // not when the injector is constructed.
    injectAppRouter(instance, appRouterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAppRouter(RwAboutActivity instance, AppRouter appRouter) {
    instance.appRouter = appRouter;
  }

  public static void injectAnalytics(RwAboutActivity instance, RocketWashAnalytics analytics) {
    instance.analytics = analytics;
  }
}
