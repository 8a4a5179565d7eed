/*
 * Completes a BirthDateDialog after construction by giving it a ViewModelProvider.Factory, which
 * is fetched from the held Provider and handed to
 * BaseDialogFragment_MembersInjector.injectFactory.
 */
package com.cyravia.azs.cabinet.profile.dialogs;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BirthDateDialog_MembersInjector implements MembersInjector<BirthDateDialog> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BirthDateDialog_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<BirthDateDialog> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BirthDateDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(BirthDateDialog instance) {
    // The provider is asked on each call, so separate dialogs share one factory only if its
    // binding reuses an instance.
    BaseDialogFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
