/*
 * Completes a PasswordDialog after construction with a ViewModelProvider.Factory taken from the
 * held Provider; setting it is delegated to the base dialog fragment injector.
 */
package com.cyravia.azs.cabinet.profile.dialogs;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordDialog_MembersInjector implements MembersInjector<PasswordDialog> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public PasswordDialog_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PasswordDialog> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new PasswordDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PasswordDialog instance) {
    // Resolving here rather than in the constructor defers creating the factory until a dialog is
    // actually injected.
    BaseDialogFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
