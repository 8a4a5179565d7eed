/*
 * Fills the injectable fields of AuthProfileActivity from six providers given at creation.
 * injectMembers resolves each provider with get() and writes the value into the activity. The
 * view-model factory is set first, through the base activity's injector. Four shared profile
 * fields follow, through ProfileActivity's static injectors, and the api field held only by this
 * subclass comes last.
 */
package com.cyravia.azs.rocketwash.user.profile;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.rocketwash.AppRouter;
import com.cyravia.azs.rocketwash.api.Authorizer;
import com.cyravia.azs.rocketwash.api.RocketWashApi;
import com.cyravia.azs.rocketwash.user.CarsCatalogue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthProfileActivity_MembersInjector implements MembersInjector<AuthProfileActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CarsCatalogue> carsCatalogueProvider;

  private final Provider<Authorizer> authorizerProvider;

  private final Provider<AppRouter> appRouterProvider;

  private final Provider<RocketWashApi> apiProvider;

  public AuthProfileActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CarsCatalogue> carsCatalogueProvider,
      Provider<Authorizer> authorizerProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<RocketWashApi> apiProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.carsCatalogueProvider = carsCatalogueProvider;
    this.authorizerProvider = authorizerProvider;
    this.appRouterProvider = appRouterProvider;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<AuthProfileActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CarsCatalogue> carsCatalogueProvider,
      Provider<Authorizer> authorizerProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<RocketWashApi> apiProvider) {
    // Holds the providers only; nothing is resolved until injectMembers is called on an activity
    // instance.
    return new AuthProfileActivity_MembersInjector(vmFactoryProvider, schedulersProvider, carsCatalogueProvider, authorizerProvider, appRouterProvider, apiProvider);
  }

  @Override
  public void injectMembers(AuthProfileActivity instance) {
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    ProfileActivity_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    ProfileActivity_MembersInjector.injectCarsCatalogue(instance, carsCatalogueProvider.get());
    ProfileActivity_MembersInjector.injectAuthorizer(instance, authorizerProvider.get());
    ProfileActivity_MembersInjector.injectAppRouter(instance, appRouterProvider.get());
    // The subclass's own field is set last, so by the time api is assigned, every base and profile
    // field is already in place.
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(AuthProfileActivity instance, RocketWashApi api) {
    // A direct field write, so api must not be private; it can also be called on its own to set or
    // replace the api on an existing instance.
    instance.api = api;
  }
}
