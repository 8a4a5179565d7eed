/*
 * Supplies a RegionsActivity with its view-model factory after the activity is created; the stored
 * Provider is resolved on each injectMembers call and the result goes to
 * BaseActivity_MembersInjector.injectVmFactory.
 */
package com.cyravia.azs.cabinet.profile.regions;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionsActivity_MembersInjector implements MembersInjector<RegionsActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public RegionsActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<RegionsActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new RegionsActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(RegionsActivity instance) {
    // Only the vm factory is passed on here; this injector touches no other member of the
    // activity.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
  }
}
