/*
 * Produces MailingSettingsViewModel objects from a ProfileInteractor provider. get fetches an
 * interactor and newInstance passes it to the view model constructor.
 */
package com.cyravia.azs.cabinet.profile.categories.mailing;

import com.cyravia.azs.cabinet.interactor.ProfileInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailingSettingsViewModel_Factory implements Factory<MailingSettingsViewModel> {
  private final Provider<ProfileInteractor> interactorProvider;

  public MailingSettingsViewModel_Factory(Provider<ProfileInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MailingSettingsViewModel get() {
    // A new view model is built on every call, and the interactor provider is read each time.
    return newInstance(interactorProvider.get());
  }

  public static MailingSettingsViewModel_Factory create(
      Provider<ProfileInteractor> interactorProvider) {
    return new MailingSettingsViewModel_Factory(interactorProvider);
  }

  public static MailingSettingsViewModel newInstance(ProfileInteractor interactor) {
    return new MailingSettingsViewModel(interactor);
  }
}
