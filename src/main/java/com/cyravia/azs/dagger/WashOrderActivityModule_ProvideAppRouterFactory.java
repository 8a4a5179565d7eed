/*
 * Creates an AppRouter for a WashOrderActivity via WashOrderActivityModule, in the same shape as
 * the other router factories: a stored module and activity provider, a get that resolves the
 * activity per call, and a static helper that performs the null check.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.AppRouter;
import com.cyravia.azs.rocketwash.washorder.WashOrderActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WashOrderActivityModule_ProvideAppRouterFactory implements Factory<AppRouter> {
  private final WashOrderActivityModule module;

  private final Provider<WashOrderActivity> activityProvider;

  public WashOrderActivityModule_ProvideAppRouterFactory(WashOrderActivityModule module,
      Provider<WashOrderActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppRouter get() {
    // Each call asks activityProvider again, so whether the same activity comes back depends on
    // that provider.
    return provideAppRouter(module, activityProvider.get());
  }

  public static WashOrderActivityModule_ProvideAppRouterFactory create(
      WashOrderActivityModule module, Provider<WashOrderActivity> activityProvider) {
    return new WashOrderActivityModule_ProvideAppRouterFactory(module, activityProvider);
  }

  public static AppRouter provideAppRouter(WashOrderActivityModule instance,
      WashOrderActivity activity) {
    return Preconditions.checkNotNull(instance.provideAppRouter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
