/*
 * Sets the analytics field of a HelpActivity. Unlike the other fines activities here, it receives
 * no view-model factory, and the field write happens in this class's injectAnalytics rather than
 * in a base injector.
 */
package com.cyravia.azs.partners.fines.help;

import com.cyravia.azs.services.analytics.FinesAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<FinesAnalytics> analyticsProvider;

  public HelpActivity_MembersInjector(Provider<FinesAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<HelpActivity> create(
      Provider<FinesAnalytics> analyticsProvider) {
    return new HelpActivity_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // One FinesAnalytics is fetched from the provider per injection.
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectAnalytics(HelpActivity instance, FinesAnalytics analytics) {
    // Direct field write, so analytics cannot be private.
    instance.analytics = analytics;
  }
}
