/*
 * Sets the DataFormatter dependency on an existing ProfileCardsAdapter by writing its formatter
 * field directly. injectMembers does this with the stored provider, and the static injectFormatter
 * does it for callers such as the adapter's factory, which already hold a formatter.
 */
package com.cyravia.azs.cabinet.authorization.pfofilecards;

import com.cyravia.azs.utils.DataFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileCardsAdapter_MembersInjector implements MembersInjector<ProfileCardsAdapter> {
  private final Provider<DataFormatter> formatterProvider;

  public ProfileCardsAdapter_MembersInjector(Provider<DataFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  public static MembersInjector<ProfileCardsAdapter> create(
      Provider<DataFormatter> formatterProvider) {
    return new ProfileCardsAdapter_MembersInjector(formatterProvider);
  }

  @Override
  public void injectMembers(ProfileCardsAdapter instance) {
    injectFormatter(instance, formatterProvider.get());
  }

  public static void injectFormatter(ProfileCardsAdapter instance, DataFormatter formatter) {
    // This is a plain field write with no check, so the formatter field must be visible to this
    // class and a null value is stored as given.
    instance.formatter = formatter;
  }
}
