/*
 * Sets the view-model factory on an AppealActivity. It pulls a ViewModelProvider.Factory from its
 * provider and passes it to the base activity injector's injectVmFactory. That factory is the only
 * dependency injected here.
 */
package com.cyravia.azs.settings.appeals.appeal;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealActivity_MembersInjector implements MembersInjector<AppealActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public AppealActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<AppealActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new AppealActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(AppealActivity instance) {
    // Each injection makes one get call, and the value is written through the shared base helper
    // rather than a field declared here.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
  }
}
