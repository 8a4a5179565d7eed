/*
 * Supplies AppDatabase from the static RepositoryModule.provideAppDatabase, given the Context from
 * the provider. No module instance is kept since the call is static. Each get() fetches the
 * context, calls RepositoryModule again and rejects null.
 */
package com.cyravia.azs.dagger;

import android.content.Context;

import com.cyravia.azs.storage.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(contextProvider.get());
  }

  /**
   * Stores the provider only; nothing is built until get().
   */
  public static RepositoryModule_ProvideAppDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideAppDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase(Context context) {
    return Preconditions.checkNotNull(RepositoryModule.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
