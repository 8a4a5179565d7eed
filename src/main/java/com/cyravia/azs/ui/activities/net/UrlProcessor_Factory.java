/*
 * Builds UrlProcessor objects for Dagger from two providers, an Api and a PreferenceManager, which
 * are passed to the UrlProcessor constructor in that order.
 */
package com.cyravia.azs.ui.activities.net;

import com.cyravia.azs.api.Api;
import com.cyravia.azs.data.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UrlProcessor_Factory implements Factory<UrlProcessor> {
  private final Provider<Api> apiProvider;

  private final Provider<PreferenceManager> preferencesProvider;

  public UrlProcessor_Factory(Provider<Api> apiProvider,
      Provider<PreferenceManager> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Every call asks both providers and builds a new UrlProcessor, so no instance is cached by this
   * factory.
   */
  @Override
  public UrlProcessor get() {
    return new UrlProcessor(apiProvider.get(), preferencesProvider.get());
  }

  public static UrlProcessor_Factory create(Provider<Api> apiProvider,
      Provider<PreferenceManager> preferencesProvider) {
    return new UrlProcessor_Factory(apiProvider, preferencesProvider);
  }

  /**
   * Builds directly from ready values and bypasses the providers.
   */
  public static UrlProcessor newInstance(Api api, PreferenceManager preferences) {
    return new UrlProcessor(api, preferences);
  }
}
