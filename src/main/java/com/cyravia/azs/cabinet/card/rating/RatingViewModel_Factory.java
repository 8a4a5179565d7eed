/*
 * Builds RatingViewModel by constructor injection: get() takes a RatingInteractor from its
 * provider and passes it to the constructor through newInstance, while create wraps a provider in
 * a new factory.
 */
package com.cyravia.azs.cabinet.card.rating;

import com.cyravia.azs.cabinet.interactor.RatingInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingViewModel_Factory implements Factory<RatingViewModel> {
  private final Provider<RatingInteractor> interactorProvider;

  public RatingViewModel_Factory(Provider<RatingInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RatingViewModel get() {
    // Each call returns a new RatingViewModel, because newInstance always calls the constructor.
    return newInstance(interactorProvider.get());
  }

  public static RatingViewModel_Factory create(Provider<RatingInteractor> interactorProvider) {
    return new RatingViewModel_Factory(interactorProvider);
  }

  public static RatingViewModel newInstance(RatingInteractor interactor) {
    return new RatingViewModel(interactor);
  }
}
