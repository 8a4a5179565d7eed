/*
 * Supplies the wash-service analytics object for Dagger by passing an event tracker to the
 * module's static analytics provider method. get() fetches a tracker from its provider on every
 * call and delegates to provideAnalytics, which does the real work.
 */
package com.cyravia.azs.rocketwash;

import com.cyravia.azs.core.services.EventTracker;
import com.cyravia.azs.rocketwash.util.RocketWashAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RocketWashModule_ProvideAnalyticsFactory implements Factory<RocketWashAnalytics> {
  private final Provider<EventTracker> trackerProvider;

  public RocketWashModule_ProvideAnalyticsFactory(Provider<EventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public RocketWashAnalytics get() {
    return provideAnalytics(trackerProvider.get());
  }

  public static RocketWashModule_ProvideAnalyticsFactory create(
      Provider<EventTracker> trackerProvider) {
    return new RocketWashModule_ProvideAnalyticsFactory(trackerProvider);
  }

  public static RocketWashAnalytics provideAnalytics(EventTracker tracker) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null into the graph.
    return Preconditions.checkNotNull(RocketWashModule.provideAnalytics(tracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
