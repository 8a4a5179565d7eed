/*
 * Fills the view-model factory and router slots of a MainAuthFragment. injectMembers takes one
 * value from each Provider, gives the factory to the base-fragment injector first, and then writes
 * the router field.
 */
package com.cyravia.azs.cabinet.authorization;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainAuthFragment_MembersInjector implements MembersInjector<MainAuthFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<Router> routerProvider;

  public MainAuthFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<Router> routerProvider) {
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MainAuthFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Router> routerProvider) {
    return new MainAuthFragment_MembersInjector(factoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(MainAuthFragment instance) {
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    // The router follows the base-class slot. injectRouter is public and static, so a ready Router
    // can be set without going through the provider.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(MainAuthFragment instance, Router router) {
    // The field is assigned directly, so router in MainAuthFragment must remain non-private and
    // reachable from this package.
    instance.router = router;
  }
}
