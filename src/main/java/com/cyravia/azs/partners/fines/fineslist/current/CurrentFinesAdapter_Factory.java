/*
 * Creates CurrentFinesAdapter objects, each built from a Context that the stored provider supplies
 * when get() is called. newInstance skips the provider for a caller that already has a Context.
 */
package com.cyravia.azs.partners.fines.fineslist.current;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentFinesAdapter_Factory implements Factory<CurrentFinesAdapter> {
  private final Provider<Context> contextProvider;

  public CurrentFinesAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CurrentFinesAdapter get() {
    // Each call builds a new adapter, so adapters are not shared between callers.
    return new CurrentFinesAdapter(contextProvider.get());
  }

  public static CurrentFinesAdapter_Factory create(Provider<Context> contextProvider) {
    return new CurrentFinesAdapter_Factory(contextProvider);
  }

  public static CurrentFinesAdapter newInstance(Context context) {
    return new CurrentFinesAdapter(context);
  }
}
