/*
 * Supplies the top-level wash-service object for Dagger by combining the car catalogue, the
 * profile service and the API client through the module's static provider method. get() pulls one
 * value from each provider on every call. The catalogue and profile service each depend on the API
 * client themselves, so a single get() can reach the API provider several times.
 */
package com.cyravia.azs.rocketwash;

import com.cyravia.azs.rocketwash.api.ProfileService;
import com.cyravia.azs.rocketwash.api.RocketWashApi;
import com.cyravia.azs.rocketwash.user.CarsCatalogue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RocketWashModule_ProvideRocketWashFactory
    implements Factory<RocketWash> {
  private final Provider<CarsCatalogue> carsCatalogueProvider;

  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<RocketWashApi> apiProvider;

  public RocketWashModule_ProvideRocketWashFactory(
      Provider<CarsCatalogue> carsCatalogueProvider,
      Provider<ProfileService> profileServiceProvider,
      Provider<RocketWashApi> apiProvider) {
    this.carsCatalogueProvider = carsCatalogueProvider;
    this.profileServiceProvider = profileServiceProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RocketWash get() {
    // The arguments follow the module method's order: catalogue, profile service, API.
    return provideRocketWash(carsCatalogueProvider.get(), profileServiceProvider.get(), apiProvider.get());
  }

  public static RocketWashModule_ProvideRocketWashFactory create(
      Provider<CarsCatalogue> carsCatalogueProvider,
      Provider<ProfileService> profileServiceProvider, Provider<RocketWashApi> apiProvider) {
    return new RocketWashModule_ProvideRocketWashFactory(carsCatalogueProvider, profileServiceProvider, apiProvider);
  }

  public static RocketWash provideRocketWash(CarsCatalogue carsCatalogue,
      ProfileService profileService, RocketWashApi api) {
    // A null result from the module method makes checkNotNull throw a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(RocketWashModule.provideRocketWash(carsCatalogue, profileService, api),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
