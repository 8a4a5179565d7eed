/*
 * Creates StatisticsViewModel objects by passing a StatisticsInteractor from the provider to the
 * constructor. create wraps the provider, and newInstance builds a view model directly from a
 * ready interactor.
 */
package com.cyravia.azs.cabinet.statistics;

import com.cyravia.azs.cabinet.interactor.StatisticsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  private final Provider<StatisticsInteractor> interactorProvider;

  public StatisticsViewModel_Factory(Provider<StatisticsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StatisticsViewModel get() {
    // Each get asks the provider anew and returns a new view model.
    return newInstance(interactorProvider.get());
  }

  public static StatisticsViewModel_Factory create(
      Provider<StatisticsInteractor> interactorProvider) {
    return new StatisticsViewModel_Factory(interactorProvider);
  }

  public static StatisticsViewModel newInstance(StatisticsInteractor interactor) {
    return new StatisticsViewModel(interactor);
  }
}
