/*
 * Injects two members into an AddCobrandActivity. The view-model factory is set through
 * BaseActivity_MembersInjector.injectVmFactory, and a Router is assigned straight to the
 * activity's router field. injectMembers resolves both providers, base-class member first.
 */
package com.cyravia.azs.cabinet.addcard.cobrand.add;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCobrandActivity_MembersInjector implements MembersInjector<AddCobrandActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<Router> routerProvider;

  public AddCobrandActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<Router> routerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AddCobrandActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<Router> routerProvider) {
    return new AddCobrandActivity_MembersInjector(vmFactoryProvider, routerProvider);
  }

  @Override
  public void injectMembers(AddCobrandActivity instance) {
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    // The Router comes from its own provider, so the activity receives whatever instance that
    // provider supplies on this call.
    injectRouter(instance, routerProvider.get());
  }

  /**
   * This writes the field directly, so router must stay non-private on AddCobrandActivity for this
   * same-package access to compile.
   */
  public static void injectRouter(AddCobrandActivity instance, Router router) {
    instance.router = router;
  }
}
