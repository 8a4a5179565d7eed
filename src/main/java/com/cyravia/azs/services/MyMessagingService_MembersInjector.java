/*
 * Fills the finesAnalytics field of a MyMessagingService with a FinesAnalytics taken from a Dagger
 * Provider. create and the constructor only store the provider. injectMembers asks it for one
 * value per call and hands that value to the static injectFinesAnalytics, which callers holding a
 * ready instance can also use directly.
 */
package com.cyravia.azs.services;

import com.cyravia.azs.services.analytics.FinesAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMessagingService_MembersInjector implements MembersInjector<MyMessagingService> {
  private final Provider<FinesAnalytics> finesAnalyticsProvider;

  public MyMessagingService_MembersInjector(Provider<FinesAnalytics> finesAnalyticsProvider) {
    this.finesAnalyticsProvider = finesAnalyticsProvider;
  }

  public static MembersInjector<MyMessagingService> create(
      Provider<FinesAnalytics> finesAnalyticsProvider) {
    return new MyMessagingService_MembersInjector(finesAnalyticsProvider);
  }

  @Override
  public void injectMembers(MyMessagingService instance) {
    injectFinesAnalytics(instance, finesAnalyticsProvider.get());
  }

  public static void injectFinesAnalytics(MyMessagingService instance,
      FinesAnalytics finesAnalytics) {
    // Plain field assignment with no null check; it overwrites whatever value the field held
    // before.
    instance.finesAnalytics = finesAnalytics;
  }
}
