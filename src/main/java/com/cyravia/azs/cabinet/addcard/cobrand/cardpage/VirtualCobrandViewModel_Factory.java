/*
 * Builds a VirtualCobrandViewModel whose only dependency is a CobrandInteractor. get resolves the
 * interactor provider and passes the result to newInstance, which calls the constructor.
 */
package com.cyravia.azs.cabinet.addcard.cobrand.cardpage;

import com.cyravia.azs.cabinet.addcard.cobrand.CobrandInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VirtualCobrandViewModel_Factory implements Factory<VirtualCobrandViewModel> {
  private final Provider<CobrandInteractor> cobrandInteractorProvider;

  public VirtualCobrandViewModel_Factory(
      Provider<CobrandInteractor> cobrandInteractorProvider) {
    this.cobrandInteractorProvider = cobrandInteractorProvider;
  }

  @Override
  public VirtualCobrandViewModel get() {
    // Each call builds a new view model. Whether it shares an interactor with AddCobrandViewModel
    // depends on the provider's scoping.
    return newInstance(cobrandInteractorProvider.get());
  }

  public static VirtualCobrandViewModel_Factory create(
      Provider<CobrandInteractor> cobrandInteractorProvider) {
    return new VirtualCobrandViewModel_Factory(cobrandInteractorProvider);
  }

  public static VirtualCobrandViewModel newInstance(CobrandInteractor cobrandInteractor) {
    return new VirtualCobrandViewModel(cobrandInteractor);
  }
}
