/*
 * Creates StatisticsInteractor objects from a statistics repository provider and a StateHelper
 * provider. create or the constructor stores the two providers until get resolves both and hands
 * them to newInstance.
 */
package com.cyravia.azs.cabinet.interactor;

import com.cyravia.azs.cabinet.StateHelper;
import com.cyravia.azs.cabinet.repo.StatisticsRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsInteractor_Factory implements Factory<StatisticsInteractor> {
  private final Provider<StatisticsRepo> repoProvider;

  private final Provider<StateHelper> helperProvider;

  public StatisticsInteractor_Factory(Provider<StatisticsRepo> repoProvider,
      Provider<StateHelper> helperProvider) {
    this.repoProvider = repoProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public StatisticsInteractor get() {
    // Each call yields a fresh interactor, and the repo provider is read before the helper
    // provider.
    return newInstance(repoProvider.get(), helperProvider.get());
  }

  public static StatisticsInteractor_Factory create(Provider<StatisticsRepo> repoProvider,
      Provider<StateHelper> helperProvider) {
    return new StatisticsInteractor_Factory(repoProvider, helperProvider);
  }

  public static StatisticsInteractor newInstance(StatisticsRepo repo, StateHelper helper) {
    return new StatisticsInteractor(repo, helper);
  }
}
