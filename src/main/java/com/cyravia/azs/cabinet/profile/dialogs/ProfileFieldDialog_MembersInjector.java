/*
 * Injects a ProfileFieldDialog's view-model factory: create or the constructor stores the
 * Provider, and injectMembers later resolves it and passes the result to
 * BaseDialogFragment_MembersInjector.injectFactory.
 */
package com.cyravia.azs.cabinet.profile.dialogs;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFieldDialog_MembersInjector implements MembersInjector<ProfileFieldDialog> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ProfileFieldDialog_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ProfileFieldDialog> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ProfileFieldDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ProfileFieldDialog instance) {
    // A fresh get() happens for each injected dialog, and an exception thrown by the provider
    // propagates out of injectMembers, since nothing here catches it.
    BaseDialogFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
