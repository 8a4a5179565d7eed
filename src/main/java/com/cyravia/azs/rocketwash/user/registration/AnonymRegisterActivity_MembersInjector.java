/*
 * Fills the injectable fields of an AnonymRegisterActivity from Dagger providers. The constructor
 * or create only keeps the providers, and nothing is fetched from them until injectMembers runs on
 * an activity. That call sets the view-model factory through the BaseActivity injector, then the
 * schedulers, cars catalogue and router through the RegisterActivity injector's static setters,
 * and sets the authorizer itself last, so fields declared higher in the class chain are filled
 * first.
 */
package com.cyravia.azs.rocketwash.user.registration;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.rocketwash.AppRouter;
import com.cyravia.azs.rocketwash.api.Authorizer;
import com.cyravia.azs.rocketwash.user.CarsCatalogue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnonymRegisterActivity_MembersInjector
    implements MembersInjector<AnonymRegisterActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CarsCatalogue> carsCatalogueProvider;

  private final Provider<AppRouter> appRouterProvider;

  private final Provider<Authorizer> authorizerProvider;

  public AnonymRegisterActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CarsCatalogue> carsCatalogueProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<Authorizer> authorizerProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.carsCatalogueProvider = carsCatalogueProvider;
    this.appRouterProvider = appRouterProvider;
    this.authorizerProvider = authorizerProvider;
  }

  /**
   * Same result as the constructor, returned as the MembersInjector interface for callers that
   * need only injectMembers.
   */
  public static MembersInjector<AnonymRegisterActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CarsCatalogue> carsCatalogueProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<Authorizer> authorizerProvider) {
    return new AnonymRegisterActivity_MembersInjector(vmFactoryProvider, schedulersProvider, carsCatalogueProvider, appRouterProvider, authorizerProvider);
  }

  @Override
  public void injectMembers(AnonymRegisterActivity instance) {
    // Each get() runs on every injection, so injecting two activities asks each provider twice.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    RegisterActivity_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    RegisterActivity_MembersInjector.injectCarsCatalogue(instance, carsCatalogueProvider.get());
    RegisterActivity_MembersInjector.injectAppRouter(instance, appRouterProvider.get());
    injectAuthorizer(instance, authorizerProvider.get());
  }

  /**
   * Public and static so code that has no instance of this injector can still set the field; the
   * field is written directly, so it must stay visible to this package.
   */
  public static void injectAuthorizer(AnonymRegisterActivity instance, Authorizer authorizer) {
    instance.authorizer = authorizer;
  }
}
