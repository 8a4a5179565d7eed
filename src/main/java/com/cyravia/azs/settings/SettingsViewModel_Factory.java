/*
 * Builds SettingsViewModel objects for Dagger from two providers, one for a SettingsInteractor and
 * one for an AppealsInteractor. create and the constructor only store the providers. Each get asks
 * the settings interactor provider first, then the appeals one, and passes both to newInstance,
 * which calls the constructor in that argument order. newInstance also serves callers that already
 * hold both interactors.
 */
package com.cyravia.azs.settings;

import com.cyravia.azs.cabinet.interactor.SettingsInteractor;
import com.cyravia.azs.settings.appeals.AppealsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SettingsInteractor> interactorProvider;

  private final Provider<AppealsInteractor> appealsInteractorProvider;

  public SettingsViewModel_Factory(Provider<SettingsInteractor> interactorProvider,
      Provider<AppealsInteractor> appealsInteractorProvider) {
    this.interactorProvider = interactorProvider;
    this.appealsInteractorProvider = appealsInteractorProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Both providers are resolved on every call, so each get returns a new SettingsViewModel even
    // when the providers hand back shared interactors.
    return newInstance(interactorProvider.get(), appealsInteractorProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SettingsInteractor> interactorProvider,
      Provider<AppealsInteractor> appealsInteractorProvider) {
    return new SettingsViewModel_Factory(interactorProvider, appealsInteractorProvider);
  }

  public static SettingsViewModel newInstance(SettingsInteractor interactor,
      AppealsInteractor appealsInteractor) {
    return new SettingsViewModel(interactor, appealsInteractor);
  }
}
