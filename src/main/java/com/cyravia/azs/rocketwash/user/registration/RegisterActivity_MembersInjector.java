/*
 * Fills the injectable fields of a RegisterActivity: first the view-model factory through the
 * BaseActivity injector, then the schedulers, cars catalogue and router through this class's own
 * setters. The four providers are stored at construction and each is read once per injectMembers
 * call. The AnonymRegisterActivity and AuthRegisterActivity injectors also call these static
 * setters, so changing their names or parameters affects those injectors too.
 */
package com.cyravia.azs.rocketwash.user.registration;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.rocketwash.AppRouter;
import com.cyravia.azs.rocketwash.user.CarsCatalogue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector
    implements MembersInjector<RegisterActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CarsCatalogue> carsCatalogueProvider;

  private final Provider<AppRouter> appRouterProvider;

  public RegisterActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<Schedulers> schedulersProvider, Provider<CarsCatalogue> carsCatalogueProvider,
      Provider<AppRouter> appRouterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.carsCatalogueProvider = carsCatalogueProvider;
    this.appRouterProvider = appRouterProvider;
  }

  /**
   * Equivalent to the constructor; the four providers must be passed in the order of the
   * parameters.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<Schedulers> schedulersProvider, Provider<CarsCatalogue> carsCatalogueProvider,
      Provider<AppRouter> appRouterProvider) {
    return new RegisterActivity_MembersInjector(vmFactoryProvider, schedulersProvider, carsCatalogueProvider, appRouterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectCarsCatalogue(instance, carsCatalogueProvider.get());
    injectAppRouter(instance, appRouterProvider.get());
  }

  /**
   * The parameter is typed as RegisterActivity, so an instance of any subclass can be passed; this
   * is what lets the subclass injectors reuse it.
   */
  public static void injectSchedulers(RegisterActivity instance, Schedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectCarsCatalogue(RegisterActivity instance,
      CarsCatalogue carsCatalogue) {
    instance.carsCatalogue = carsCatalogue;
  }

  public static void injectAppRouter(RegisterActivity instance, AppRouter appRouter) {
    instance.appRouter = appRouter;
  }
}
