/*
 * Supplies the car catalogue for Dagger from the wash-service API client and a Schedulers service
 * by delegating to the module's static catalogue provider method. get() reads both providers on
 * each call, API first, and passes the values to provideCarCatalogue. Because the API factory
 * itself depends on Gson, cache, network and authorizer, building a catalogue can pull in that
 * whole chain.
 */
package com.cyravia.azs.rocketwash;

import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.rocketwash.api.RocketWashApi;
import com.cyravia.azs.rocketwash.user.CarsCatalogue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RocketWashModule_ProvideCarCatalogueFactory implements Factory<CarsCatalogue> {
  private final Provider<RocketWashApi> apiProvider;

  private final Provider<Schedulers> schedulersProvider;

  public RocketWashModule_ProvideCarCatalogueFactory(Provider<RocketWashApi> apiProvider,
      Provider<Schedulers> schedulersProvider) {
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CarsCatalogue get() {
    return provideCarCatalogue(apiProvider.get(), schedulersProvider.get());
  }

  public static RocketWashModule_ProvideCarCatalogueFactory create(
      Provider<RocketWashApi> apiProvider, Provider<Schedulers> schedulersProvider) {
    return new RocketWashModule_ProvideCarCatalogueFactory(apiProvider, schedulersProvider);
  }

  public static CarsCatalogue provideCarCatalogue(RocketWashApi api, Schedulers schedulers) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(RocketWashModule.provideCarCatalogue(api, schedulers),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
