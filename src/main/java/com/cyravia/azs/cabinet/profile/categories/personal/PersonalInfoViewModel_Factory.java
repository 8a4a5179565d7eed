/*
 * Produces PersonalInfoViewModel objects from a ProfileInteractor provider. get fetches an
 * interactor and newInstance passes it to the view model constructor.
 */
package com.cyravia.azs.cabinet.profile.categories.personal;

import com.cyravia.azs.cabinet.interactor.ProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoViewModel_Factory implements Factory<PersonalInfoViewModel> {
  private final Provider<ProfileInteractor> interactorProvider;

  public PersonalInfoViewModel_Factory(Provider<ProfileInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PersonalInfoViewModel get() {
    // A new view model is built on every call, and the interactor provider is read each time.
    return newInstance(interactorProvider.get());
  }

  public static PersonalInfoViewModel_Factory create(
      Provider<ProfileInteractor> interactorProvider) {
    return new PersonalInfoViewModel_Factory(interactorProvider);
  }

  public static PersonalInfoViewModel newInstance(ProfileInteractor interactor) {
    return new PersonalInfoViewModel(interactor);
  }
}
