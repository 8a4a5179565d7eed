/*
 * Supplies an existing SpbRegionCheckFragment with three dependencies: a PreferenceManager, a
 * SettingsInteractor and a Schedulers object. The injector keeps one provider for each of them.
 * injectMembers fetches a value from every provider and passes it to a static setter that assigns
 * the matching fragment field directly, so those fields must be visible to this package. The
 * static setters can also be used on their own to set one field.
 */
package com.cyravia.azs.ui.dialogs;

import com.cyravia.azs.cabinet.interactor.SettingsInteractor;
import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.data.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpbRegionCheckFragment_MembersInjector
        implements MembersInjector<SpbRegionCheckFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<Schedulers> schedulersProvider;

  /**
   * Providers are stored unchanged and only read inside injectMembers, so nothing is resolved
   * until a fragment is injected.
   */
  public SpbRegionCheckFragment_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<Schedulers> schedulersProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<SpbRegionCheckFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<Schedulers> schedulersProvider) {
    return new SpbRegionCheckFragment_MembersInjector(preferenceManagerProvider,
            settingsInteractorProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(SpbRegionCheckFragment instance) {
    // Assignments run in this fixed order, so a provider that throws leaves the later fields
    // unset.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectSettingsInteractor(instance, settingsInteractorProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  public static void injectPreferenceManager(SpbRegionCheckFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectSettingsInteractor(SpbRegionCheckFragment instance,
      SettingsInteractor settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }

  public static void injectSchedulers(SpbRegionCheckFragment instance, Schedulers schedulers) {
    instance.schedulers = schedulers;
  }
}
