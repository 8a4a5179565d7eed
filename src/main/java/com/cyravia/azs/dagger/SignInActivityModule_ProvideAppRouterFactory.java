/*
 * Produces an AppRouter for a SignInActivity through SignInActivityModule. get takes the activity
 * from activityProvider on each call, so neither a router nor an activity is cached here, and it
 * delegates to the static provideAppRouter.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.AppRouter;
import com.cyravia.azs.rocketwash.auth.SignInActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInActivityModule_ProvideAppRouterFactory implements Factory<AppRouter> {
  private final SignInActivityModule module;

  private final Provider<SignInActivity> activityProvider;

  public SignInActivityModule_ProvideAppRouterFactory(SignInActivityModule module,
      Provider<SignInActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppRouter get() {
    return provideAppRouter(module, activityProvider.get());
  }

  public static SignInActivityModule_ProvideAppRouterFactory create(SignInActivityModule module,
      Provider<SignInActivity> activityProvider) {
    return new SignInActivityModule_ProvideAppRouterFactory(module, activityProvider);
  }

  public static AppRouter provideAppRouter(SignInActivityModule instance,
      SignInActivity activity) {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message; a non-null router is returned unchanged.
    return Preconditions.checkNotNull(instance.provideAppRouter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
