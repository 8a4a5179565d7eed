/*
 * Injects a MailingSettingsActivity, whose only dependency here is the ViewModel factory set
 * through the base activity's injector. create and the constructor keep the provider, and
 * injectMembers resolves it at injection time.
 */
package com.cyravia.azs.cabinet.profile.categories.mailing;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailingSettingsActivity_MembersInjector implements MembersInjector<MailingSettingsActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public MailingSettingsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<MailingSettingsActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new MailingSettingsActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(MailingSettingsActivity instance) {
    // Sets the factory through the base activity's injector; nothing specific to this screen is
    // injected.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
  }
}
