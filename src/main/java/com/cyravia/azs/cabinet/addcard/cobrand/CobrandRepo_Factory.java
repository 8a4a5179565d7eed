/*
 * Creates CobrandRepo objects around an Api instance. The Api provider is kept unresolved until
 * get, which resolves it and hands the result to newInstance, the only place the repo constructor
 * is called.
 */
package com.cyravia.azs.cabinet.addcard.cobrand;

import com.cyravia.azs.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CobrandRepo_Factory implements Factory<CobrandRepo> {
  private final Provider<Api> apiProvider;

  public CobrandRepo_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CobrandRepo get() {
    return newInstance(apiProvider.get());
  }

  public static CobrandRepo_Factory create(Provider<Api> apiProvider) {
    return new CobrandRepo_Factory(apiProvider);
  }

  public static CobrandRepo newInstance(Api api) {
    return new CobrandRepo(api);
  }
}
