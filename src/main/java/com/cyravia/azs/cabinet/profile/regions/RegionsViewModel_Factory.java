/*
 * Builds a RegionsViewModel from a SettingsInteractor: get resolves the interactor through the
 * stored Provider and passes it to newInstance, which calls the constructor.
 */
package com.cyravia.azs.cabinet.profile.regions;

import com.cyravia.azs.cabinet.interactor.SettingsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionsViewModel_Factory implements Factory<RegionsViewModel> {
  private final Provider<SettingsInteractor> interactorProvider;

  public RegionsViewModel_Factory(Provider<SettingsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegionsViewModel get() {
    return newInstance(interactorProvider.get());
  }

  public static RegionsViewModel_Factory create(
      Provider<SettingsInteractor> interactorProvider) {
    return new RegionsViewModel_Factory(interactorProvider);
  }

  /**
   * Static so callers already holding an interactor can build the view model without any Provider.
   */
  public static RegionsViewModel newInstance(SettingsInteractor interactor) {
    return new RegionsViewModel(interactor);
  }
}
