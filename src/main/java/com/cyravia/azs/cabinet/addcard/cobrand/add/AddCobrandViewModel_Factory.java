/*
 * Builds an AddCobrandViewModel from a CobrandInteractor and a CipherManager. get resolves the two
 * providers in that order and passes the results to newInstance, which calls the constructor. The
 * interactor takes a CipherManager of its own from its factory, so whether the view model and the
 * interactor share one depends on provider scoping.
 */
package com.cyravia.azs.cabinet.addcard.cobrand.add;

import com.cyravia.azs.cabinet.addcard.cobrand.CobrandInteractor;
import com.cyravia.azs.utils.CipherManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCobrandViewModel_Factory implements Factory<AddCobrandViewModel> {
  private final Provider<CobrandInteractor> cobrandInteractorProvider;

  private final Provider<CipherManager> cipherManagerProvider;

  public AddCobrandViewModel_Factory(Provider<CobrandInteractor> cobrandInteractorProvider,
      Provider<CipherManager> cipherManagerProvider) {
    this.cobrandInteractorProvider = cobrandInteractorProvider;
    this.cipherManagerProvider = cipherManagerProvider;
  }

  @Override
  public AddCobrandViewModel get() {
    // Every call returns a new view model, and both dependencies are fetched again each time.
    return newInstance(cobrandInteractorProvider.get(), cipherManagerProvider.get());
  }

  public static AddCobrandViewModel_Factory create(
      Provider<CobrandInteractor> cobrandInteractorProvider,
      Provider<CipherManager> cipherManagerProvider) {
    return new AddCobrandViewModel_Factory(cobrandInteractorProvider, cipherManagerProvider);
  }

  public static AddCobrandViewModel newInstance(CobrandInteractor cobrandInteractor,
      CipherManager cipherManager) {
    return new AddCobrandViewModel(cobrandInteractor, cipherManager);
  }
}
