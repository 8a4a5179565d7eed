/*
 * Fills the view-model factory and router slots of an AddLoyalCardActivity through Dagger's
 * MembersInjector contract. injectMembers fetches one value from each stored Provider, passes the
 * factory to the base-activity injector first, and then writes the router.
 */
package com.cyravia.azs.cabinet.addcard.loyal;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLoyalCardActivity_MembersInjector implements MembersInjector<AddLoyalCardActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<Router> routerProvider;

  public AddLoyalCardActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<Router> routerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AddLoyalCardActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<Router> routerProvider) {
    return new AddLoyalCardActivity_MembersInjector(vmFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(AddLoyalCardActivity instance) {
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    // The router is set after the base-class slot is filled. injectRouter can also be called on
    // its own with a ready Router, which skips the provider.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(AddLoyalCardActivity instance, Router router) {
    // The field is written directly, so router must stay non-private and visible from this
    // package.
    instance.router = router;
  }
}
