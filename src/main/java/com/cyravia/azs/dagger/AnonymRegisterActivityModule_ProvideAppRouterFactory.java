/*
 * Supplies an AppRouter for AnonymRegisterActivity by calling provideAppRouter on a held module
 * instance. Each get() obtains the activity from its provider and hands it, with the module, to
 * the static method, which rejects a null result. Nothing is cached, so every get() calls the
 * module again.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.AppRouter;
import com.cyravia.azs.rocketwash.user.registration.AnonymRegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnonymRegisterActivityModule_ProvideAppRouterFactory implements Factory<AppRouter> {
  private final AnonymRegisterActivityModule module;

  private final Provider<AnonymRegisterActivity> activityProvider;

  public AnonymRegisterActivityModule_ProvideAppRouterFactory(AnonymRegisterActivityModule module,
      Provider<AnonymRegisterActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppRouter get() {
    return provideAppRouter(module, activityProvider.get());
  }

  public static AnonymRegisterActivityModule_ProvideAppRouterFactory create(
      AnonymRegisterActivityModule module, Provider<AnonymRegisterActivity> activityProvider) {
    return new AnonymRegisterActivityModule_ProvideAppRouterFactory(module, activityProvider);
  }

  /**
   * A null from the module throws NullPointerException with the given message instead of being
   * returned.
   */
  public static AppRouter provideAppRouter(AnonymRegisterActivityModule instance,
      AnonymRegisterActivity activity) {
    return Preconditions.checkNotNull(instance.provideAppRouter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
