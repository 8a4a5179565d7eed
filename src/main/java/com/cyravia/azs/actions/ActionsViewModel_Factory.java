/*
 * Supplies ActionsViewModel instances wired to an ActionsInteractor and a PreferenceManager.
 * create wraps providers for deferred lookup, get() resolves them on each call, and newInstance
 * builds directly from ready objects.
 */
package com.cyravia.azs.actions;

import com.cyravia.azs.data.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionsViewModel_Factory implements Factory<ActionsViewModel> {
  private final Provider<ActionsInteractor> interactorProvider;

  /**
   * The same PreferenceManager type also feeds ActionsInteractor_Factory. Whether the view model
   * and its interactor see one object depends on the provider bound for that type.
   */
  private final Provider<PreferenceManager> oldPreferencesProvider;

  public ActionsViewModel_Factory(
      Provider<ActionsInteractor> interactorProvider,
      Provider<PreferenceManager> oldPreferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.oldPreferencesProvider = oldPreferencesProvider;
  }

  @Override
  public ActionsViewModel get() {
    // Every call returns a distinct view model, even if the providers hand back shared
    // dependencies.
    return new ActionsViewModel(interactorProvider.get(), oldPreferencesProvider.get());
  }

  public static ActionsViewModel_Factory create(
      Provider<ActionsInteractor> interactorProvider,
      Provider<PreferenceManager> oldPreferencesProvider) {
    return new ActionsViewModel_Factory(interactorProvider, oldPreferencesProvider);
  }

  public static ActionsViewModel newInstance(
      ActionsInteractor interactor, PreferenceManager oldPreferences) {
    return new ActionsViewModel(interactor, oldPreferences);
  }
}
