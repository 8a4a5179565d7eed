/*
 * Produces the Api client from four dependencies: an Android Context, session preferences, an
 * AzsesStorage and an ActionsStorage. Providers stay unresolved until get() runs, so nothing is
 * fetched when the factory is constructed. newInstance offers the same construction for callers
 * that already hold all four objects.
 */
package com.cyravia.azs.api;

import android.content.Context;

import com.cyravia.azs.preferences.SessionPreferences;
import com.cyravia.azs.storage.app.interfaces.ActionsStorage;
import com.cyravia.azs.storage.app.interfaces.AzsesStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Api_Factory implements Factory<Api> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  private final Provider<AzsesStorage> azsesStorageProvider;

  private final Provider<ActionsStorage> actionsStorageProvider;

  /**
   * Parameter order here, in create and in newInstance follows the Api constructor: context,
   * session preferences, AzsesStorage, ActionsStorage. Swapping the two storage providers fails to
   * compile because their types differ.
   */
  public Api_Factory(Provider<Context> contextProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<AzsesStorage> azsesStorageProvider,
      Provider<ActionsStorage> actionsStorageProvider) {
    this.contextProvider = contextProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.azsesStorageProvider = azsesStorageProvider;
    this.actionsStorageProvider = actionsStorageProvider;
  }

  @Override
  public Api get() {
    // All four providers are queried on every call, left to right, and a new Api is built each
    // time.
    return new Api(contextProvider.get(), sessionPreferencesProvider.get(), azsesStorageProvider.get(), actionsStorageProvider.get());
  }

  public static Api_Factory create(Provider<Context> contextProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<AzsesStorage> azsesStorageProvider,
      Provider<ActionsStorage> actionsStorageProvider) {
    return new Api_Factory(contextProvider, sessionPreferencesProvider, azsesStorageProvider, actionsStorageProvider);
  }

  public static Api newInstance(Context context, SessionPreferences sessionPreferences,
      AzsesStorage azsesStorage, ActionsStorage actionsStorage) {
    return new Api(context, sessionPreferences, azsesStorage, actionsStorage);
  }
}
