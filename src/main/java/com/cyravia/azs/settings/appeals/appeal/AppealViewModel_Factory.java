/*
 * Creates AppealViewModel objects from a provider of the AppealsInteractor type declared in the
 * parent appeals package. get resolves the interactor and hands it to newInstance, which only
 * wraps the constructor call.
 */
package com.cyravia.azs.settings.appeals.appeal;

import com.cyravia.azs.settings.appeals.AppealsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppealViewModel_Factory implements Factory<AppealViewModel> {
  private final Provider<AppealsInteractor> interactorProvider;

  public AppealViewModel_Factory(Provider<AppealsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AppealViewModel get() {
    // A new view model is made on each call; the interactor may be shared if the provider returns
    // the same object.
    return newInstance(interactorProvider.get());
  }

  public static AppealViewModel_Factory create(
      Provider<AppealsInteractor> interactorProvider) {
    return new AppealViewModel_Factory(interactorProvider);
  }

  public static AppealViewModel newInstance(AppealsInteractor interactor) {
    return new AppealViewModel(interactor);
  }
}
