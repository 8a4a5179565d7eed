/*
 * Supplies ContextNetManager objects to Dagger. Each call to get() pulls a Context from the held
 * provider and passes it to newInstance, so every call builds a new manager.
 */
package com.cyravia.azs.core.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextNetManager_Factory implements Factory<ContextNetManager> {
  private final Provider<Context> contextProvider;

  public ContextNetManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextNetManager get() {
    return newInstance(contextProvider.get());
  }

  public static ContextNetManager_Factory create(Provider<Context> contextProvider) {
    return new ContextNetManager_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context and need no provider; it only calls the
   * constructor.
   */
  public static ContextNetManager newInstance(Context context) {
    return new ContextNetManager(context);
  }
}
