/*
 * Injects PhoneFragment with only the view-model factory, and assigns it through BaseFragment's
 * static injectFactory rather than through a setter of its own.
 */
package com.cyravia.azs.rocketwash.auth;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneFragment_MembersInjector implements MembersInjector<PhoneFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PhoneFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PhoneFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PhoneFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PhoneFragment instance) {
    // The provider is read on every injectMembers call, not when the injector is built.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
