/*
 * Assembles a CobrandInteractor from five collaborators: a CipherManager, a CobrandRepo,
 * user-settings and virtual-cobrand preferences, and a StateHelper. The providers are stored at
 * construction and resolved only when get runs, so building this factory creates no dependency.
 * get takes one value from each provider and forwards them to newInstance, the single place the
 * CobrandInteractor constructor is called. create and the public constructor build the same
 * factory.
 */
package com.cyravia.azs.cabinet.addcard.cobrand;

import com.cyravia.azs.cabinet.StateHelper;
import com.cyravia.azs.preferences.UserSettingsPreferences;
import com.cyravia.azs.preferences.VirtualCobrandPreferences;
import com.cyravia.azs.utils.CipherManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CobrandInteractor_Factory implements Factory<CobrandInteractor> {
  private final Provider<CipherManager> cipherManagerProvider;

  private final Provider<CobrandRepo> cobrandRepoProvider;

  private final Provider<UserSettingsPreferences> userSettingsPreferencesProvider;

  private final Provider<VirtualCobrandPreferences> virtualCobrandPreferencesProvider;

  private final Provider<StateHelper> helperProvider;

  public CobrandInteractor_Factory(Provider<CipherManager> cipherManagerProvider,
      Provider<CobrandRepo> cobrandRepoProvider,
      Provider<UserSettingsPreferences> userSettingsPreferencesProvider,
      Provider<VirtualCobrandPreferences> virtualCobrandPreferencesProvider,
      Provider<StateHelper> helperProvider) {
    this.cipherManagerProvider = cipherManagerProvider;
    this.cobrandRepoProvider = cobrandRepoProvider;
    this.userSettingsPreferencesProvider = userSettingsPreferencesProvider;
    this.virtualCobrandPreferencesProvider = virtualCobrandPreferencesProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public CobrandInteractor get() {
    // The providers are queried in parameter order on every call. Each call yields a new
    // interactor, while whether the five dependencies are reused depends on each provider's
    // scoping.
    return newInstance(cipherManagerProvider.get(), cobrandRepoProvider.get(), userSettingsPreferencesProvider.get(), virtualCobrandPreferencesProvider.get(), helperProvider.get());
  }

  public static CobrandInteractor_Factory create(
      Provider<CipherManager> cipherManagerProvider,
      Provider<CobrandRepo> cobrandRepoProvider,
      Provider<UserSettingsPreferences> userSettingsPreferencesProvider,
      Provider<VirtualCobrandPreferences> virtualCobrandPreferencesProvider,
      Provider<StateHelper> helperProvider) {
    return new CobrandInteractor_Factory(cipherManagerProvider, cobrandRepoProvider, userSettingsPreferencesProvider, virtualCobrandPreferencesProvider, helperProvider);
  }

  /**
   * Builds an interactor from ready-made objects without any providers. Nothing is checked here,
   * so each argument reaches the constructor exactly as passed.
   */
  public static CobrandInteractor newInstance(CipherManager cipherManager, CobrandRepo cobrandRepo,
      UserSettingsPreferences userSettingsPreferences,
      VirtualCobrandPreferences virtualCobrandPreferences, StateHelper helper) {
    return new CobrandInteractor(cipherManager, cobrandRepo, userSettingsPreferences, virtualCobrandPreferences, helper);
  }
}
