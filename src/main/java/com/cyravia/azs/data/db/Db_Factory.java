/*
 * Constructs Db from an AzsesStorage and an ActionsStorage, each supplied by its own provider. get
 * resolves both providers on every call and returns a fresh Db; create wraps the providers, and
 * newInstance takes ready storages.
 */
package com.cyravia.azs.data.db;

import com.cyravia.azs.storage.app.interfaces.ActionsStorage;
import com.cyravia.azs.storage.app.interfaces.AzsesStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Db_Factory implements Factory<Db> {
  private final Provider<AzsesStorage> azsesStorageProvider;

  private final Provider<ActionsStorage> actionsStorageProvider;

  public Db_Factory(Provider<AzsesStorage> azsesStorageProvider,
      Provider<ActionsStorage> actionsStorageProvider) {
    this.azsesStorageProvider = azsesStorageProvider;
    this.actionsStorageProvider = actionsStorageProvider;
  }

  @Override
  public Db get() {
    // The azses storage is fetched before the actions storage, matching the constructor's
    // parameter order.
    return new Db(azsesStorageProvider.get(), actionsStorageProvider.get());
  }

  public static Db_Factory create(Provider<AzsesStorage> azsesStorageProvider,
      Provider<ActionsStorage> actionsStorageProvider) {
    return new Db_Factory(azsesStorageProvider, actionsStorageProvider);
  }

  public static Db newInstance(AzsesStorage azsesStorage, ActionsStorage actionsStorage) {
    return new Db(azsesStorage, actionsStorage);
  }
}
