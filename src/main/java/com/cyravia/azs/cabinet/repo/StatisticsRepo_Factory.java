/*
 * Creates a StatisticsRepo that depends only on an Api, resolved through the stored Provider each
 * time get builds a new repository.
 */
package com.cyravia.azs.cabinet.repo;

import com.cyravia.azs.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatisticsRepo_Factory implements Factory<StatisticsRepo> {
  private final Provider<Api> apiProvider;

  public StatisticsRepo_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StatisticsRepo get() {
    return newInstance(apiProvider.get());
  }

  public static StatisticsRepo_Factory create(Provider<Api> apiProvider) {
    return new StatisticsRepo_Factory(apiProvider);
  }

  /**
   * Direct construction from an Api already in hand, with no Provider involved.
   */
  public static StatisticsRepo newInstance(Api api) {
    return new StatisticsRepo(api);
  }
}
