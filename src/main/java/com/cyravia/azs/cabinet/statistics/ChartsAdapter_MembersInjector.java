/*
 * Fills the formatter field of an already constructed ChartsAdapter. injectMembers does this with
 * a value from the stored provider, while the static injectFormatter takes a ready value, which is
 * how the factory uses it right after construction.
 */
package com.cyravia.azs.cabinet.statistics;

import com.cyravia.azs.utils.DataFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartsAdapter_MembersInjector implements MembersInjector<ChartsAdapter> {
  private final Provider<DataFormatter> formatterProvider;

  public ChartsAdapter_MembersInjector(Provider<DataFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  public static MembersInjector<ChartsAdapter> create(Provider<DataFormatter> formatterProvider) {
    return new ChartsAdapter_MembersInjector(formatterProvider);
  }

  @Override
  public void injectMembers(ChartsAdapter instance) {
    injectFormatter(instance, formatterProvider.get());
  }

  public static void injectFormatter(ChartsAdapter instance, DataFormatter formatter) {
    // This is a direct field write, so by Java access rules the formatter field cannot be private.
    instance.formatter = formatter;
  }
}
