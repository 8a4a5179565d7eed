/*
 * Injects a FineHistoryActivity with a view-model factory and a FinesAnalytics instance.
 * Construction only stores the two providers, and nothing is resolved until injectMembers. It then
 * fetches each value and passes it to the static setters in BaseActivity_MembersInjector and
 * BaseFinesActivity_MembersInjector, so those classes decide which fields receive them.
 */
package com.cyravia.azs.partners.fines.finehistorydetails;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.partners.fines.BaseFinesActivity_MembersInjector;
import com.cyravia.azs.services.analytics.FinesAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FineHistoryActivity_MembersInjector implements MembersInjector<FineHistoryActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<FinesAnalytics> analyticsProvider;

  public FineHistoryActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<FinesAnalytics> analyticsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FineHistoryActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<FinesAnalytics> analyticsProvider) {
    return new FineHistoryActivity_MembersInjector(vmFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FineHistoryActivity instance) {
    // Factory first, analytics second: if the factory provider throws, analytics is never
    // requested or set.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFinesActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
