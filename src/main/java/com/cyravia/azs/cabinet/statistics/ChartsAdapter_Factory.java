/*
 * Builds ChartsAdapter objects for injection: the no-argument constructor runs first, then a
 * DataFormatter from the provider is written into the instance through
 * ChartsAdapter_MembersInjector.
 */
package com.cyravia.azs.cabinet.statistics;

import com.cyravia.azs.utils.DataFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartsAdapter_Factory implements Factory<ChartsAdapter> {
  private final Provider<DataFormatter> formatterProvider;

  public ChartsAdapter_Factory(Provider<DataFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public ChartsAdapter get() {
    // Each call makes a fresh adapter and asks the provider for a formatter again, so the adapter
    // is complete only once get returns.
    ChartsAdapter instance = newInstance();
    ChartsAdapter_MembersInjector.injectFormatter(instance, formatterProvider.get());
    return instance;
  }

  public static ChartsAdapter_Factory create(Provider<DataFormatter> formatterProvider) {
    return new ChartsAdapter_Factory(formatterProvider);
  }

  public static ChartsAdapter newInstance() {
    return new ChartsAdapter();
  }
}
