/*
 * Creates AzsGoTokenManager objects from the Api client and the user settings preferences. get()
 * fetches both from their providers each time it runs, while newInstance does the same
 * construction from objects supplied directly.
 */
package com.cyravia.azs.azsgo;

import com.cyravia.azs.api.Api;
import com.cyravia.azs.preferences.UserSettingsPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AzsGoTokenManager_Factory implements Factory<AzsGoTokenManager> {
  private final Provider<Api> apiProvider;

  private final Provider<UserSettingsPreferences> userSettingsPreferencesProvider;

  public AzsGoTokenManager_Factory(Provider<Api> apiProvider,
      Provider<UserSettingsPreferences> userSettingsPreferencesProvider) {
    this.apiProvider = apiProvider;
    this.userSettingsPreferencesProvider = userSettingsPreferencesProvider;
  }

  @Override
  public AzsGoTokenManager get() {
    // Two get() calls always return two separate token managers. Their Api and settings may still
    // be shared if the providers return the same instances.
    return new AzsGoTokenManager(apiProvider.get(), userSettingsPreferencesProvider.get());
  }

  public static AzsGoTokenManager_Factory create(Provider<Api> apiProvider,
      Provider<UserSettingsPreferences> userSettingsPreferencesProvider) {
    return new AzsGoTokenManager_Factory(apiProvider, userSettingsPreferencesProvider);
  }

  public static AzsGoTokenManager newInstance(Api api,
      UserSettingsPreferences userSettingsPreferences) {
    return new AzsGoTokenManager(api, userSettingsPreferences);
  }
}
