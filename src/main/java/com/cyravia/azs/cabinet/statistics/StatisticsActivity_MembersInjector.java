/*
 * Supplies an existing StatisticsActivity with its dependencies. injectMembers takes one value
 * from each provider, writes the view-model factory into the field declared by the base activity,
 * then writes the chart adapter into the activity's own adapter field.
 */
package com.cyravia.azs.cabinet.statistics;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatisticsActivity_MembersInjector implements MembersInjector<StatisticsActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ChartsAdapter> adapterProvider;

  public StatisticsActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ChartsAdapter> adapterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<StatisticsActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ChartsAdapter> adapterProvider) {
    return new StatisticsActivity_MembersInjector(vmFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(StatisticsActivity instance) {
    // The inherited field is set through the base class's injector, base before subclass. A new
    // value is fetched from each provider on every call.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(StatisticsActivity instance, ChartsAdapter adapter) {
    instance.adapter = adapter;
  }
}
