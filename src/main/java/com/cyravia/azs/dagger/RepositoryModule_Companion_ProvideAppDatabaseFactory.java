/*
 * Supplies AppDatabase by calling provideAppDatabase on a stored RepositoryModule.Companion with
 * the Context from its provider. Each get() requests the context and calls the companion again,
 * and a null result becomes a NullPointerException.
 */
package com.cyravia.azs.dagger;

import android.content.Context;

import com.cyravia.azs.storage.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_Companion_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  /**
   * Unlike the static RepositoryModule variant, this factory needs the companion instance because
   * the method is called on it.
   */
  private final RepositoryModule.Companion module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_Companion_ProvideAppDatabaseFactory(RepositoryModule.Companion module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, contextProvider.get());
  }

  public static RepositoryModule_Companion_ProvideAppDatabaseFactory create(
      RepositoryModule.Companion module, Provider<Context> contextProvider) {
    return new RepositoryModule_Companion_ProvideAppDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase provideAppDatabase(RepositoryModule.Companion instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
