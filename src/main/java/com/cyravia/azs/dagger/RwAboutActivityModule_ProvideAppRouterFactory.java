/*
 * Supplies an AppRouter for RwAboutActivity by calling provideAppRouter on a held
 * RwAboutActivityModule. get() takes the activity from its provider on each call and delegates to
 * the static helper, which throws NullPointerException rather than return null.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.AppRouter;
import com.cyravia.azs.rocketwash.about.RwAboutActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RwAboutActivityModule_ProvideAppRouterFactory implements Factory<AppRouter> {
  /**
   * Set once in the constructor and shared by every get() call.
   */
  private final RwAboutActivityModule module;

  private final Provider<RwAboutActivity> activityProvider;

  public RwAboutActivityModule_ProvideAppRouterFactory(RwAboutActivityModule module,
      Provider<RwAboutActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppRouter get() {
    return provideAppRouter(module, activityProvider.get());
  }

  /**
   * Just wraps the module and provider; the activity is not requested until get().
   */
  public static RwAboutActivityModule_ProvideAppRouterFactory create(RwAboutActivityModule module,
      Provider<RwAboutActivity> activityProvider) {
    return new RwAboutActivityModule_ProvideAppRouterFactory(module, activityProvider);
  }

  public static AppRouter provideAppRouter(RwAboutActivityModule instance,
      RwAboutActivity activity) {
    return Preconditions.checkNotNull(instance.provideAppRouter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
