/*
 * Creates AppealsViewModel objects, each built around one AppealsInteractor drawn from the stored
 * provider when get runs.
 */
package com.cyravia.azs.settings.appeals;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppealsViewModel_Factory implements Factory<AppealsViewModel> {
  private final Provider<AppealsInteractor> interactorProvider;

  public AppealsViewModel_Factory(Provider<AppealsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AppealsViewModel get() {
    // The interactor is fetched on each call rather than at construction, so the provider is not
    // used until a view model is requested.
    return newInstance(interactorProvider.get());
  }

  public static AppealsViewModel_Factory create(
      Provider<AppealsInteractor> interactorProvider) {
    return new AppealsViewModel_Factory(interactorProvider);
  }

  public static AppealsViewModel newInstance(AppealsInteractor interactor) {
    return new AppealsViewModel(interactor);
  }
}
