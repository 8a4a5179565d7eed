/*
 * Supplies a RegionProvider built by AppModule.provideRegionProvider from a PreferenceManager. The
 * constructor only takes a provider, so the manager is not fetched until get(). Each get() repeats
 * the lookup and rejects a null result with NullPointerException.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.core.services.RegionProvider;
import com.cyravia.azs.data.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRegionProviderFactory implements Factory<RegionProvider> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public AppModule_ProvideRegionProviderFactory(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public RegionProvider get() {
    return provideRegionProvider(preferenceManagerProvider.get());
  }

  public static AppModule_ProvideRegionProviderFactory create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new AppModule_ProvideRegionProviderFactory(preferenceManagerProvider);
  }

  /**
   * Returns whatever AppModule builds; no caching happens here, so any reuse of one RegionProvider
   * depends on scoping outside this factory.
   */
  public static RegionProvider provideRegionProvider(PreferenceManager preferenceManager) {
    return Preconditions.checkNotNull(AppModule.provideRegionProvider(preferenceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
