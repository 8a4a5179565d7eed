/*
 * Supplies an AppRouter for AuthRegisterActivity through the instance method provideAppRouter on a
 * stored AuthRegisterActivityModule. get() fetches the activity from its provider and passes both
 * to the static helper. That helper throws NullPointerException if the module returns null.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.AppRouter;
import com.cyravia.azs.rocketwash.user.registration.AuthRegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthRegisterActivityModule_ProvideAppRouterFactory implements Factory<AppRouter> {
  /**
   * The module instance is fixed at construction and reused for every get().
   */
  private final AuthRegisterActivityModule module;

  private final Provider<AuthRegisterActivity> activityProvider;

  public AuthRegisterActivityModule_ProvideAppRouterFactory(AuthRegisterActivityModule module,
      Provider<AuthRegisterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppRouter get() {
    return provideAppRouter(module, activityProvider.get());
  }

  /**
   * Only wraps the arguments; neither the module nor the activity provider is called here.
   */
  public static AuthRegisterActivityModule_ProvideAppRouterFactory create(
      AuthRegisterActivityModule module, Provider<AuthRegisterActivity> activityProvider) {
    return new AuthRegisterActivityModule_ProvideAppRouterFactory(module, activityProvider);
  }

  public static AppRouter provideAppRouter(AuthRegisterActivityModule instance,
      AuthRegisterActivity activity) {
    return Preconditions.checkNotNull(instance.provideAppRouter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
