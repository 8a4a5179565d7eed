/*
 * Supplies a ScreenChooserDialog with a ViewModelProvider.Factory. The write is delegated to the
 * base dialog fragment's injector, and this class adds no members of its own.
 */
package com.cyravia.azs.settings;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenChooserDialog_MembersInjector implements MembersInjector<ScreenChooserDialog> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ScreenChooserDialog_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ScreenChooserDialog> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ScreenChooserDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ScreenChooserDialog instance) {
    // The provider is asked once per injection, and the value goes to the base injector's static
    // injectFactory with this dialog as the target.
    BaseDialogFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
