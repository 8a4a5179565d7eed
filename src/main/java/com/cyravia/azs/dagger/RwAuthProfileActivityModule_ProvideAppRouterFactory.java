/*
 * Yields an AppRouter from RwAuthProfileActivityModule for an AuthProfileActivity. The factory
 * keeps the module and an activity provider; get resolves the activity anew on every call and
 * hands both to the static provideAppRouter, which can also be called directly when the activity
 * is already at hand.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.AppRouter;
import com.cyravia.azs.rocketwash.user.profile.AuthProfileActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RwAuthProfileActivityModule_ProvideAppRouterFactory implements Factory<AppRouter> {
  private final RwAuthProfileActivityModule module;

  private final Provider<AuthProfileActivity> activityProvider;

  public RwAuthProfileActivityModule_ProvideAppRouterFactory(
      RwAuthProfileActivityModule module, Provider<AuthProfileActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppRouter get() {
    return provideAppRouter(module, activityProvider.get());
  }

  public static RwAuthProfileActivityModule_ProvideAppRouterFactory create(
      RwAuthProfileActivityModule module, Provider<AuthProfileActivity> activityProvider) {
    return new RwAuthProfileActivityModule_ProvideAppRouterFactory(module, activityProvider);
  }

  public static AppRouter provideAppRouter(
      RwAuthProfileActivityModule instance, AuthProfileActivity activity) {
    // A null router from the module ends in a NullPointerException carrying this message rather
    // than a null return.
    return Preconditions.checkNotNull(
        instance.provideAppRouter(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
