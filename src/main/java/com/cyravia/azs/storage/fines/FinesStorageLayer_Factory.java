/*
 * Supplies FinesStorageLayer objects to Dagger: get() takes an AppDatabase from the held provider
 * and hands it to newInstance, so each get() call builds a new layer around that database.
 */
package com.cyravia.azs.storage.fines;

import com.cyravia.azs.storage.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinesStorageLayer_Factory implements Factory<FinesStorageLayer> {
  private final Provider<AppDatabase> dbProvider;

  public FinesStorageLayer_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FinesStorageLayer get() {
    return newInstance(dbProvider.get());
  }

  public static FinesStorageLayer_Factory create(Provider<AppDatabase> dbProvider) {
    return new FinesStorageLayer_Factory(dbProvider);
  }

  public static FinesStorageLayer newInstance(AppDatabase db) {
    return new FinesStorageLayer(db);
  }
}
