/*
 * Builds AddLoyalCardViewModel instances for Dagger. get() asks the stored provider for an
 * AddCardInteractor and passes it to the constructor, while the static newInstance skips providers
 * and takes a ready interactor.
 */
package com.cyravia.azs.cabinet.addcard.loyal;

import com.cyravia.azs.cabinet.interactor.AddCardInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLoyalCardViewModel_Factory implements Factory<AddLoyalCardViewModel> {
  private final Provider<AddCardInteractor> addCardInteractorProvider;

  public AddLoyalCardViewModel_Factory(Provider<AddCardInteractor> addCardInteractorProvider) {
    this.addCardInteractorProvider = addCardInteractorProvider;
  }

  @Override
  public AddLoyalCardViewModel get() {
    // Each call constructs a new view model and reads the provider again, and no instance is
    // cached here.
    return new AddLoyalCardViewModel(addCardInteractorProvider.get());
  }

  public static AddLoyalCardViewModel_Factory create(
      Provider<AddCardInteractor> addCardInteractorProvider) {
    return new AddLoyalCardViewModel_Factory(addCardInteractorProvider);
  }

  public static AddLoyalCardViewModel newInstance(
      AddCardInteractor addCardInteractor) {
    return new AddLoyalCardViewModel(addCardInteractor);
  }
}
