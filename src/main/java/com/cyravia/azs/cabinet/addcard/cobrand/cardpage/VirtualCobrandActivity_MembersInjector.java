/*
 * Injects only the view-model factory into a VirtualCobrandActivity. The provider is held from
 * construction, and injectMembers fetches one factory and passes it to
 * BaseActivity_MembersInjector.injectVmFactory.
 */
package com.cyravia.azs.cabinet.addcard.cobrand.cardpage;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VirtualCobrandActivity_MembersInjector implements MembersInjector<VirtualCobrandActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public VirtualCobrandActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<VirtualCobrandActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new VirtualCobrandActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(VirtualCobrandActivity instance) {
    // There is no Router step here, unlike AddCobrandActivity's injector, so this activity's
    // router-like members are not set by this class.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
  }
}
