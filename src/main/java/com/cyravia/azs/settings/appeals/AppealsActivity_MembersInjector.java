/*
 * Injects two dependencies into an AppealsActivity. A ViewModelProvider.Factory is written through
 * the base activity's injectVmFactory, and an AppealsAdapter is written straight into the adapter
 * field by injectAdapter. injectMembers calls each provider once per injection, the view-model
 * factory first and then the adapter.
 */
package com.cyravia.azs.settings.appeals;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealsActivity_MembersInjector implements MembersInjector<AppealsActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<AppealsAdapter> adapterProvider;

  public AppealsActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<AppealsAdapter> adapterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AppealsActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<AppealsAdapter> adapterProvider) {
    return new AppealsActivity_MembersInjector(vmFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AppealsActivity instance) {
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Direct assignment with no checks, so a null adapter is stored as null and an earlier value is
   * replaced.
   */
  public static void injectAdapter(AppealsActivity instance, AppealsAdapter adapter) {
    instance.adapter = adapter;
  }
}
