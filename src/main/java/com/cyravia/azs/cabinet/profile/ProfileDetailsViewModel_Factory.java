/*
 * Produces ProfileDetailsViewModel objects from a ProfileInteractor provider. get fetches an
 * interactor and newInstance passes it to the view model constructor.
 */
package com.cyravia.azs.cabinet.profile;

import com.cyravia.azs.cabinet.interactor.ProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileDetailsViewModel_Factory implements Factory<ProfileDetailsViewModel> {
  private final Provider<ProfileInteractor> interactorProvider;

  public ProfileDetailsViewModel_Factory(Provider<ProfileInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfileDetailsViewModel get() {
    // A new view model is built on every call, and the interactor provider is read each time.
    return newInstance(interactorProvider.get());
  }

  public static ProfileDetailsViewModel_Factory create(
      Provider<ProfileInteractor> interactorProvider) {
    return new ProfileDetailsViewModel_Factory(interactorProvider);
  }

  public static ProfileDetailsViewModel newInstance(ProfileInteractor interactor) {
    return new ProfileDetailsViewModel(interactor);
  }
}
