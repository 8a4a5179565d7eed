/*
 * Supplies FinesAnalytics built by AppModule.provideFinesAnalytics from an EventTracker. The
 * tracker comes from the provider on each get(), so the scope of that provider decides whether the
 * same tracker is reused. The result is checked against null before being returned.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.core.services.EventTracker;
import com.cyravia.azs.services.analytics.FinesAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFinesAnalyticsFactory implements Factory<FinesAnalytics> {
  private final Provider<EventTracker> eventTrackerProvider;

  public AppModule_ProvideFinesAnalyticsFactory(Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public FinesAnalytics get() {
    return provideFinesAnalytics(eventTrackerProvider.get());
  }

  /**
   * Only stores the provider; the tracker is not requested until get().
   */
  public static AppModule_ProvideFinesAnalyticsFactory create(
      Provider<EventTracker> eventTrackerProvider) {
    return new AppModule_ProvideFinesAnalyticsFactory(eventTrackerProvider);
  }

  public static FinesAnalytics provideFinesAnalytics(EventTracker eventTracker) {
    return Preconditions.checkNotNull(AppModule.provideFinesAnalytics(eventTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
