/*
 * Injects the ViewModelProvider.Factory into a PasswordFragment by passing it to the base-fragment
 * injector, as this fragment adds no injected slots of its own.
 */
package com.cyravia.azs.cabinet.authorization;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordFragment_MembersInjector implements MembersInjector<PasswordFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PasswordFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PasswordFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PasswordFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PasswordFragment instance) {
    // The provider is asked anew on each injectMembers call, so injecting the same fragment twice
    // fetches twice.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
