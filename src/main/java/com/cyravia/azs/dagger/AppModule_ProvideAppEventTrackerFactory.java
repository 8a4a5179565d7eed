/*
 * Supplies an EventTracker from the static AppModule.provideAppEventTracker, which needs no
 * inputs, and refuses a null result.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.core.services.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppEventTrackerFactory implements Factory<EventTracker> {
  /**
   * One shared instance is enough because the factory holds no state; create always returns it.
   */
  private static final AppModule_ProvideAppEventTrackerFactory INSTANCE = new AppModule_ProvideAppEventTrackerFactory();

  @Override
  public EventTracker get() {
    return provideAppEventTracker();
  }

  public static AppModule_ProvideAppEventTrackerFactory create() {
    return INSTANCE;
  }

  public static EventTracker provideAppEventTracker() {
    return Preconditions.checkNotNull(AppModule.provideAppEventTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
