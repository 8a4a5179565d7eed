/*
 * Fills ProfileActivity's four profile fields, plus the view-model factory it shares with the base
 * activity, from five providers. injectMembers pulls each value with get() at call time and
 * assigns it to its field. The four static inject methods are public so that the
 * AnonymProfileActivity and AuthProfileActivity injectors can reuse them to set the same fields on
 * their subclasses.
 */
package com.cyravia.azs.rocketwash.user.profile;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.rocketwash.AppRouter;
import com.cyravia.azs.rocketwash.api.Authorizer;
import com.cyravia.azs.rocketwash.user.CarsCatalogue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CarsCatalogue> carsCatalogueProvider;

  private final Provider<Authorizer> authorizerProvider;

  private final Provider<AppRouter> appRouterProvider;

  public ProfileActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<Schedulers> schedulersProvider, Provider<CarsCatalogue> carsCatalogueProvider,
      Provider<Authorizer> authorizerProvider, Provider<AppRouter> appRouterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.carsCatalogueProvider = carsCatalogueProvider;
    this.authorizerProvider = authorizerProvider;
    this.appRouterProvider = appRouterProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<Schedulers> schedulersProvider, Provider<CarsCatalogue> carsCatalogueProvider,
      Provider<Authorizer> authorizerProvider, Provider<AppRouter> appRouterProvider) {
    return new ProfileActivity_MembersInjector(vmFactoryProvider, schedulersProvider, carsCatalogueProvider, authorizerProvider, appRouterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // The base-class field goes first, then the fields declared by ProfileActivity, in the same
    // order the subclass injectors follow.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
    injectCarsCatalogue(instance, carsCatalogueProvider.get());
    injectAuthorizer(instance, authorizerProvider.get());
    injectAppRouter(instance, appRouterProvider.get());
  }

  /**
   * Each static injector is a plain field write with no null check, so the target field must be
   * reachable from this package.
   */
  public static void injectSchedulers(ProfileActivity instance, Schedulers schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectCarsCatalogue(ProfileActivity instance, CarsCatalogue carsCatalogue) {
    instance.carsCatalogue = carsCatalogue;
  }

  public static void injectAuthorizer(ProfileActivity instance, Authorizer authorizer) {
    instance.authorizer = authorizer;
  }

  public static void injectAppRouter(ProfileActivity instance, AppRouter appRouter) {
    instance.appRouter = appRouter;
  }
}
