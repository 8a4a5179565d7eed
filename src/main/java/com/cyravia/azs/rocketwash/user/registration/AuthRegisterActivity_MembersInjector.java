/*
 * Fills the injectable fields of an AuthRegisterActivity from six Dagger providers. The providers
 * are stored at construction and are read only inside injectMembers, which writes one value per
 * field each time it runs. Fields shared with RegisterActivity and BaseActivity are set first,
 * through those classes' static setters, in base-to-subclass order. The analytics and API fields
 * declared for this activity are set after them.
 */
package com.cyravia.azs.rocketwash.user.registration;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.rocketwash.AppRouter;
import com.cyravia.azs.rocketwash.api.RocketWashApi;
import com.cyravia.azs.rocketwash.user.CarsCatalogue;
import com.cyravia.azs.rocketwash.util.RocketWashAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthRegisterActivity_MembersInjector
    implements MembersInjector<AuthRegisterActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CarsCatalogue> carsCatalogueProvider;

  private final Provider<AppRouter> appRouterProvider;

  private final Provider<RocketWashAnalytics> analyticsProvider;

  private final Provider<RocketWashApi> apiProvider;

  public AuthRegisterActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CarsCatalogue> carsCatalogueProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<RocketWashAnalytics> analyticsProvider,
      Provider<RocketWashApi> apiProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.carsCatalogueProvider = carsCatalogueProvider;
    this.appRouterProvider = appRouterProvider;
    this.analyticsProvider = analyticsProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Static alternative to the constructor that returns the injector as the MembersInjector
   * interface.
   */
  public static MembersInjector<AuthRegisterActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CarsCatalogue> carsCatalogueProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<RocketWashAnalytics> analyticsProvider,
      Provider<RocketWashApi> apiProvider) {
    return new AuthRegisterActivity_MembersInjector(vmFactoryProvider, schedulersProvider, carsCatalogueProvider, appRouterProvider, analyticsProvider, apiProvider);
  }

  @Override
  public void injectMembers(AuthRegisterActivity instance) {
    // If any get() throws, injection stops at that point, and every field after it keeps the value
    // it already held.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    RegisterActivity_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    RegisterActivity_MembersInjector.injectCarsCatalogue(instance, carsCatalogueProvider.get());
    RegisterActivity_MembersInjector.injectAppRouter(instance, appRouterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Plain field assignment with no check, so whatever value is given, null included, is stored as
   * is.
   */
  public static void injectAnalytics(AuthRegisterActivity instance, RocketWashAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Public and static so the assignment can be reused without an injector instance, in the same
   * way that RegisterActivity's setters are reused above.
   */
  public static void injectApi(AuthRegisterActivity instance, RocketWashApi api) {
    instance.api = api;
  }
}
