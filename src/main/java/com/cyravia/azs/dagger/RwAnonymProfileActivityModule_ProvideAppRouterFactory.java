/*
 * Supplies an AppRouter built by RwAnonymProfileActivityModule for an AnonymProfileActivity. get()
 * fetches the activity from its provider on each call and passes it, with the stored module, to
 * the static provideAppRouter, which rejects a null result; create builds the factory from the
 * same two inputs.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.AppRouter;
import com.cyravia.azs.rocketwash.user.profile.AnonymProfileActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RwAnonymProfileActivityModule_ProvideAppRouterFactory implements Factory<AppRouter> {
  private final RwAnonymProfileActivityModule module;

  private final Provider<AnonymProfileActivity> activityProvider;

  public RwAnonymProfileActivityModule_ProvideAppRouterFactory(
      RwAnonymProfileActivityModule module, Provider<AnonymProfileActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppRouter get() {
    return provideAppRouter(module, activityProvider.get());
  }

  public static RwAnonymProfileActivityModule_ProvideAppRouterFactory create(
      RwAnonymProfileActivityModule module, Provider<AnonymProfileActivity> activityProvider) {
    return new RwAnonymProfileActivityModule_ProvideAppRouterFactory(module, activityProvider);
  }

  public static AppRouter provideAppRouter(
      RwAnonymProfileActivityModule instance, AnonymProfileActivity activity) {
    // Throws a NullPointerException with this message when the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNull(
        instance.provideAppRouter(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
