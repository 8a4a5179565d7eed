/*
 * Builds ProfileCardsAdapter instances for Dagger in two steps: get() runs the no-argument
 * constructor, then hands the new adapter to the members injector, which sets its formatter field
 * from the provider.
 */
package com.cyravia.azs.cabinet.authorization.pfofilecards;

import com.cyravia.azs.utils.DataFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileCardsAdapter_Factory implements Factory<ProfileCardsAdapter> {
  private final Provider<DataFormatter> formatterProvider;

  public ProfileCardsAdapter_Factory(Provider<DataFormatter> formatterProvider) {
    this.formatterProvider = formatterProvider;
  }

  @Override
  public ProfileCardsAdapter get() {
    ProfileCardsAdapter instance = newInstance();
    // The order matters: newInstance on its own returns an adapter whose formatter is still unset,
    // and this call fills it in.
    ProfileCardsAdapter_MembersInjector.injectFormatter(instance, formatterProvider.get());
    return instance;
  }

  public static ProfileCardsAdapter_Factory create(Provider<DataFormatter> formatterProvider) {
    return new ProfileCardsAdapter_Factory(formatterProvider);
  }

  public static ProfileCardsAdapter newInstance() {
    return new ProfileCardsAdapter();
  }
}
