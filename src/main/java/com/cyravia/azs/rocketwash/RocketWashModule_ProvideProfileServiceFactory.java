/*
 * Supplies the profile service for Dagger by passing the API client, the authorizer and a
 * Schedulers service to the module's static profile provider method. get() pulls a value from each
 * of the three providers on every call and calls provideProfileService with them in that order.
 * The API client and the authorizer come from separate providers, so the module method receives
 * them as independent arguments.
 */
package com.cyravia.azs.rocketwash;

import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.rocketwash.api.Authorizer;
import com.cyravia.azs.rocketwash.api.ProfileService;
import com.cyravia.azs.rocketwash.api.RocketWashApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RocketWashModule_ProvideProfileServiceFactory implements Factory<ProfileService> {
  private final Provider<RocketWashApi> apiProvider;

  private final Provider<Authorizer> authorizerProvider;

  private final Provider<Schedulers> schedulersProvider;

  public RocketWashModule_ProvideProfileServiceFactory(Provider<RocketWashApi> apiProvider,
      Provider<Authorizer> authorizerProvider, Provider<Schedulers> schedulersProvider) {
    this.apiProvider = apiProvider;
    this.authorizerProvider = authorizerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ProfileService get() {
    return provideProfileService(apiProvider.get(), authorizerProvider.get(), schedulersProvider.get());
  }

  public static RocketWashModule_ProvideProfileServiceFactory create(
      Provider<RocketWashApi> apiProvider, Provider<Authorizer> authorizerProvider,
      Provider<Schedulers> schedulersProvider) {
    return new RocketWashModule_ProvideProfileServiceFactory(apiProvider, authorizerProvider, schedulersProvider);
  }

  public static ProfileService provideProfileService(RocketWashApi api, Authorizer authorizer,
      Schedulers schedulers) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null into the graph.
    return Preconditions.checkNotNull(RocketWashModule.provideProfileService(api, authorizer, schedulers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
