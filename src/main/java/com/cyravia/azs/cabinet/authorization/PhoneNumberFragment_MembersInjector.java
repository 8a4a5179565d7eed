/*
 * Supplies a PhoneNumberFragment with its view-model factory and a DataFormatter. injectMembers
 * reads each provider once, passes the factory to the base-fragment injector, and then sets the
 * formatter field.
 */
package com.cyravia.azs.cabinet.authorization;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;
import com.cyravia.azs.utils.DataFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberFragment_MembersInjector implements MembersInjector<PhoneNumberFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<DataFormatter> formatterProvider;

  public PhoneNumberFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<DataFormatter> formatterProvider) {
    this.factoryProvider = factoryProvider;
    this.formatterProvider = formatterProvider;
  }

  public static MembersInjector<PhoneNumberFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<DataFormatter> formatterProvider) {
    return new PhoneNumberFragment_MembersInjector(factoryProvider, formatterProvider);
  }

  @Override
  public void injectMembers(PhoneNumberFragment instance) {
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    // The formatter is assigned after the base-class slot. Code already holding a DataFormatter
    // can call injectFormatter directly and bypass the provider.
    injectFormatter(instance, formatterProvider.get());
  }

  public static void injectFormatter(PhoneNumberFragment instance, DataFormatter formatter) {
    // This is a direct field write, so formatter in PhoneNumberFragment has to stay non-private
    // and package-visible.
    instance.formatter = formatter;
  }
}
