/*
 * Injects SignInActivity in two steps. The view-model factory is set through BaseActivity's
 * injector, which owns that field, and the router is written into the activity's appRouter field
 * by the static injectAppRouter. The constructor and create() take the providers in that same
 * order.
 */
package com.cyravia.azs.rocketwash.auth;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.rocketwash.AppRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<AppRouter> appRouterProvider;

  public SignInActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<AppRouter> appRouterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<AppRouter> appRouterProvider) {
    return new SignInActivity_MembersInjector(vmFactoryProvider, appRouterProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // The inherited field is set first, then the activity's own field. Both providers are read
    // only here, when injection runs.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectAppRouter(instance, appRouterProvider.get());
  }

  public static void injectAppRouter(SignInActivity instance, AppRouter appRouter) {
    instance.appRouter = appRouter;
  }
}
