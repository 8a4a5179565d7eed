/*
 * Hands out the CacheProvider that CoreModule.getCacheProvider builds from the Context taken from
 * the stored provider on each get.
 */
package com.cyravia.azs.core;

import android.content.Context;

import com.cyravia.azs.core.net.CacheProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_GetCacheProviderFactory implements Factory<CacheProvider> {
  private final Provider<Context> contextProvider;

  public CoreModule_GetCacheProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheProvider get() {
    return getCacheProvider(contextProvider.get());
  }

  public static CoreModule_GetCacheProviderFactory create(Provider<Context> contextProvider) {
    return new CoreModule_GetCacheProviderFactory(contextProvider);
  }

  public static CacheProvider getCacheProvider(Context context) {
    // A null result from the module method throws NullPointerException with this message, so it is
    // never passed on to whoever receives the CacheProvider.
    return Preconditions.checkNotNull(CoreModule.getCacheProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
