/*
 * Creates AuthRepo instances wired to an Api, resolving the Api through its Provider on each get
 * and building a new repository every time.
 */
package com.cyravia.azs.cabinet.repo;

import com.cyravia.azs.api.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepo_Factory implements Factory<AuthRepo> {
  private final Provider<Api> apiProvider;

  public AuthRepo_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AuthRepo get() {
    return newInstance(apiProvider.get());
  }

  public static AuthRepo_Factory create(Provider<Api> apiProvider) {
    return new AuthRepo_Factory(apiProvider);
  }

  /**
   * Usable without a factory object when the Api is already at hand.
   */
  public static AuthRepo newInstance(Api api) {
    return new AuthRepo(api);
  }
}
