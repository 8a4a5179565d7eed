/*
 * Supplies the wash-service API client for Dagger by passing four dependencies to the module's
 * static API provider method: a Gson instance, a cache provider, a network provider and an
 * authorizer. get() pulls a fresh value from each provider on every call, so whether these are
 * shared depends on how the providers were bound.
 */
package com.cyravia.azs.rocketwash;

import com.google.gson.Gson;
import com.cyravia.azs.core.net.CacheProvider;
import com.cyravia.azs.core.net.NetProvider;
import com.cyravia.azs.rocketwash.api.Authorizer;
import com.cyravia.azs.rocketwash.api.RocketWashApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RocketWashModule_ProvideApiFactory implements Factory<RocketWashApi> {
  private final Provider<Gson> gsonProvider;

  private final Provider<CacheProvider> cacheProvider;

  private final Provider<NetProvider> netProvider;

  private final Provider<Authorizer> authorizerProvider;

  public RocketWashModule_ProvideApiFactory(Provider<Gson> gsonProvider,
      Provider<CacheProvider> cacheProvider, Provider<NetProvider> netProvider,
      Provider<Authorizer> authorizerProvider) {
    this.gsonProvider = gsonProvider;
    this.cacheProvider = cacheProvider;
    this.netProvider = netProvider;
    this.authorizerProvider = authorizerProvider;
  }

  @Override
  public RocketWashApi get() {
    // The arguments go in the same order as the module method's parameters: Gson, cache, network,
    // authorizer.
    return provideApi(gsonProvider.get(), cacheProvider.get(), netProvider.get(), authorizerProvider.get());
  }

  public static RocketWashModule_ProvideApiFactory create(Provider<Gson> gsonProvider,
      Provider<CacheProvider> cacheProvider, Provider<NetProvider> netProvider,
      Provider<Authorizer> authorizerProvider) {
    return new RocketWashModule_ProvideApiFactory(gsonProvider, cacheProvider, netProvider, authorizerProvider);
  }

  public static RocketWashApi provideApi(Gson gson, CacheProvider cacheProvider,
      NetProvider netProvider, Authorizer authorizer) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so the graph never receives a null API client.
    return Preconditions.checkNotNull(RocketWashModule.provideApi(gson, cacheProvider, netProvider, authorizer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
