/*
 * Fills the injectable fields of AnonymProfileActivity from six providers passed in at creation.
 * injectMembers calls get() on each provider and writes the result straight into a field. The
 * view-model factory goes first, through the base activity's injector, then four fields through
 * ProfileActivity's static injectors, and last this class's own profileProvider field. Because
 * ProfileActivity's injectors accept this instance, AnonymProfileActivity is a ProfileActivity,
 * and its shared fields are set by the same code used for every subclass.
 */
package com.cyravia.azs.rocketwash.user.profile;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.rocketwash.AppRouter;
import com.cyravia.azs.rocketwash.api.Authorizer;
import com.cyravia.azs.rocketwash.auth.ProfileProvider;
import com.cyravia.azs.rocketwash.user.CarsCatalogue;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnonymProfileActivity_MembersInjector implements MembersInjector<AnonymProfileActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<Schedulers> schedulersProvider;

  private final Provider<CarsCatalogue> carsCatalogueProvider;

  private final Provider<Authorizer> authorizerProvider;

  private final Provider<AppRouter> appRouterProvider;

  private final Provider<ProfileProvider> profileProvider;

  public AnonymProfileActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CarsCatalogue> carsCatalogueProvider,
      Provider<Authorizer> authorizerProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<ProfileProvider> profileProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.carsCatalogueProvider = carsCatalogueProvider;
    this.authorizerProvider = authorizerProvider;
    this.appRouterProvider = appRouterProvider;
    this.profileProvider = profileProvider;
  }

  public static MembersInjector<AnonymProfileActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<Schedulers> schedulersProvider,
      Provider<CarsCatalogue> carsCatalogueProvider,
      Provider<Authorizer> authorizerProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<ProfileProvider> profileProvider) {
    // A fresh injector is built on each call; it only holds the providers and resolves nothing
    // until injectMembers runs.
    return new AnonymProfileActivity_MembersInjector(vmFactoryProvider, schedulersProvider, carsCatalogueProvider, authorizerProvider, appRouterProvider, profileProvider);
  }

  @Override
  public void injectMembers(AnonymProfileActivity instance) {
    // Each get() runs at injection time, so whether the activity receives a shared or a new object
    // depends on how each provider was bound.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    ProfileActivity_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    ProfileActivity_MembersInjector.injectCarsCatalogue(instance, carsCatalogueProvider.get());
    ProfileActivity_MembersInjector.injectAuthorizer(instance, authorizerProvider.get());
    ProfileActivity_MembersInjector.injectAppRouter(instance, appRouterProvider.get());
    injectProfileProvider(instance, profileProvider.get());
  }

  public static void injectProfileProvider(AnonymProfileActivity instance,
      ProfileProvider profileProvider) {
    // Assigns the field directly, so profileProvider must be visible within this package; a null
    // argument is stored as is.
    instance.profileProvider = profileProvider;
  }
}
