/*
 * Builds AppStorageLayer objects around an AppDatabase taken from a provider each time get runs.
 * create stores the provider, and newInstance builds the layer from a database the caller already
 * holds.
 */
package com.cyravia.azs.storage.app;

import com.cyravia.azs.storage.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStorageLayer_Factory implements Factory<AppStorageLayer> {
  private final Provider<AppDatabase> dbProvider;

  public AppStorageLayer_Factory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public AppStorageLayer get() {
    // Each call makes a new layer, though the database it wraps comes from the provider and may be
    // shared.
    return newInstance(dbProvider.get());
  }

  public static AppStorageLayer_Factory create(Provider<AppDatabase> dbProvider) {
    return new AppStorageLayer_Factory(dbProvider);
  }

  public static AppStorageLayer newInstance(AppDatabase db) {
    return new AppStorageLayer(db);
  }
}
