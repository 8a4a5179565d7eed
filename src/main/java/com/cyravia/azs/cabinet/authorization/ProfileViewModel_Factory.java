/*
 * Builds ProfileViewModel instances from three interactors. get() draws an auth, a profile and an
 * add-card interactor from the stored providers and passes them in that order. The static
 * newInstance takes ready interactors instead and touches no provider.
 */
package com.cyravia.azs.cabinet.authorization;

import com.cyravia.azs.cabinet.interactor.AddCardInteractor;
import com.cyravia.azs.cabinet.interactor.AuthInteractor;
import com.cyravia.azs.cabinet.interactor.ProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<AuthInteractor> authInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<AddCardInteractor> addCardInteractorProvider;

  public ProfileViewModel_Factory(Provider<AuthInteractor> authInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<AddCardInteractor> addCardInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.addCardInteractorProvider = addCardInteractorProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call builds a new view model and reads all three providers afresh, with nothing cached.
    // The argument order of auth, profile, then add-card must match the ProfileViewModel
    // constructor.
    return new ProfileViewModel(authInteractorProvider.get(), profileInteractorProvider.get(), addCardInteractorProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<AuthInteractor> authInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<AddCardInteractor> addCardInteractorProvider) {
    // create() only stores the providers, and no interactor is fetched until get() runs.
    return new ProfileViewModel_Factory(authInteractorProvider, profileInteractorProvider, addCardInteractorProvider);
  }

  public static ProfileViewModel newInstance(AuthInteractor authInteractor,
      ProfileInteractor profileInteractor, AddCardInteractor addCardInteractor) {
    // This bypasses the providers, so the caller owns where the three interactors come from.
    return new ProfileViewModel(authInteractor, profileInteractor, addCardInteractor);
  }
}
