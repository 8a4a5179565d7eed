/*
 * Fills the three injectable fields of a WashOrderActivity. injectMembers sets the view-model
 * factory through the BaseActivity injector, then sets the router and authorizer through this
 * class's setters, reading each provider once per call.
 */
package com.cyravia.azs.rocketwash.washorder;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.rocketwash.AppRouter;
import com.cyravia.azs.rocketwash.api.Authorizer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WashOrderActivity_MembersInjector
    implements MembersInjector<WashOrderActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<AppRouter> appRouterProvider;

  private final Provider<Authorizer> authorizerProvider;

  public WashOrderActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<Authorizer> authorizerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.appRouterProvider = appRouterProvider;
    this.authorizerProvider = authorizerProvider;
  }

  public static MembersInjector<WashOrderActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<Authorizer> authorizerProvider) {
    return new WashOrderActivity_MembersInjector(vmFactoryProvider, appRouterProvider, authorizerProvider);
  }

  @Override
  public void injectMembers(WashOrderActivity instance) {
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectAppRouter(instance, appRouterProvider.get());
    injectAuthorizer(instance, authorizerProvider.get());
  }

  /**
   * Public and static so the router can be set on a WashOrderActivity without holding this
   * injector; because the field is assigned directly, it must not be private.
   */
  public static void injectAppRouter(WashOrderActivity instance, AppRouter appRouter) {
    instance.appRouter = appRouter;
  }

  /**
   * Stores the given authorizer directly with no check, replacing any value the field held before.
   */
  public static void injectAuthorizer(WashOrderActivity instance, Authorizer authorizer) {
    instance.authorizer = authorizer;
  }
}
