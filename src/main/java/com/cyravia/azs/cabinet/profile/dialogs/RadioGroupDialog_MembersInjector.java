/*
 * Gives a RadioGroupDialog its ViewModelProvider.Factory once the dialog exists, reading it from
 * the stored Provider at injection time and delegating the assignment to the shared dialog
 * fragment injector.
 */
package com.cyravia.azs.cabinet.profile.dialogs;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RadioGroupDialog_MembersInjector implements MembersInjector<RadioGroupDialog> {
  /**
   * Kept as a Provider rather than a value so each injection asks the binding again instead of
   * reusing one captured object.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public RadioGroupDialog_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RadioGroupDialog> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new RadioGroupDialog_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(RadioGroupDialog instance) {
    BaseDialogFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
