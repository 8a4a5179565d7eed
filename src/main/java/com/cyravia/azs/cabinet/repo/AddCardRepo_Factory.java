/*
 * Produces an AddCardRepo around an Api obtained from the stored Provider; every get call asks the
 * provider again and constructs a new repository.
 */
package com.cyravia.azs.cabinet.repo;

import com.cyravia.azs.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCardRepo_Factory implements Factory<AddCardRepo> {
  private final Provider<Api> apiProvider;

  public AddCardRepo_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AddCardRepo get() {
    return newInstance(apiProvider.get());
  }

  public static AddCardRepo_Factory create(Provider<Api> apiProvider) {
    return new AddCardRepo_Factory(apiProvider);
  }

  /**
   * Takes a resolved Api directly, bypassing the Provider.
   */
  public static AddCardRepo newInstance(Api api) {
    return new AddCardRepo(api);
  }
}
