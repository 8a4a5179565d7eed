/*
 * Supplies the timer provider for Dagger by passing a Schedulers service to the module's static
 * timer provider method. get() fetches the schedulers from their provider on every call and
 * delegates to provideTimerProvider.
 */
package com.cyravia.azs.rocketwash;

import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.rocketwash.auth.TimerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RocketWashModule_ProvideTimerProviderFactory implements Factory<TimerProvider> {
  private final Provider<Schedulers> schedulersProvider;

  public RocketWashModule_ProvideTimerProviderFactory(Provider<Schedulers> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TimerProvider get() {
    return provideTimerProvider(schedulersProvider.get());
  }

  public static RocketWashModule_ProvideTimerProviderFactory create(
      Provider<Schedulers> schedulersProvider) {
    return new RocketWashModule_ProvideTimerProviderFactory(schedulersProvider);
  }

  public static TimerProvider provideTimerProvider(Schedulers schedulers) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(RocketWashModule.provideTimerProvider(schedulers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
