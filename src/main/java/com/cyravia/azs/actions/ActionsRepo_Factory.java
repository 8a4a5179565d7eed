/*
 * Constructs ActionsRepo from action storage and the Api client. get() pulls both dependencies
 * from their providers at call time, while newInstance skips providers for callers that already
 * hold concrete objects.
 */
package com.cyravia.azs.actions;

import com.cyravia.azs.api.Api;
import com.cyravia.azs.storage.app.interfaces.ActionsStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionsRepo_Factory implements Factory<ActionsRepo> {
  private final Provider<ActionsStorage> actionsStorageProvider;

  private final Provider<Api> apiProvider;

  public ActionsRepo_Factory(
      Provider<ActionsStorage> actionsStorageProvider, Provider<Api> apiProvider) {
    this.actionsStorageProvider = actionsStorageProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ActionsRepo get() {
    // A new ActionsRepo is built on every call. Storage is requested before the Api, so if the
    // storage provider throws, the Api provider is never touched.
    return new ActionsRepo(actionsStorageProvider.get(), apiProvider.get());
  }

  public static ActionsRepo_Factory create(
      Provider<ActionsStorage> actionsStorageProvider, Provider<Api> apiProvider) {
    return new ActionsRepo_Factory(actionsStorageProvider, apiProvider);
  }

  public static ActionsRepo newInstance(ActionsStorage actionsStorage, Api api) {
    return new ActionsRepo(actionsStorage, api);
  }
}
