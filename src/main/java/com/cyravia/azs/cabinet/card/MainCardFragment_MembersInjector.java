/*
 * Fills in a MainCardFragment after construction with two dependencies: the view-model factory,
 * set through the base fragment's injector, and a Router written straight into the fragment's
 * router field. injectMembers does both in that order using its stored providers, while
 * injectRouter lets other code set the router alone.
 */
package com.cyravia.azs.cabinet.card;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;
import com.cyravia.azs.cabinet.authorization.Router;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainCardFragment_MembersInjector implements MembersInjector<MainCardFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<Router> routerProvider;

  public MainCardFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<Router> routerProvider) {
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MainCardFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<Router> routerProvider) {
    return new MainCardFragment_MembersInjector(factoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(MainCardFragment instance) {
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(MainCardFragment instance, Router router) {
    // A plain field write with no check, so a null router from the provider is stored as given.
    instance.router = router;
  }
}
