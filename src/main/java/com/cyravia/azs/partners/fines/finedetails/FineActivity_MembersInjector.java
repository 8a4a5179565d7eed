/*
 * Fills a FineActivity's injected fields from two providers. Construction only stores them;
 * injectMembers resolves each one and passes the result to the static setters in
 * BaseActivity_MembersInjector and BaseFinesActivity_MembersInjector, so those classes own the
 * actual field writes.
 */
package com.cyravia.azs.partners.fines.finedetails;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.partners.fines.BaseFinesActivity_MembersInjector;
import com.cyravia.azs.services.analytics.FinesAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FineActivity_MembersInjector implements MembersInjector<FineActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<FinesAnalytics> analyticsProvider;

  public FineActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<FinesAnalytics> analyticsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FineActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<FinesAnalytics> analyticsProvider) {
    return new FineActivity_MembersInjector(vmFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FineActivity instance) {
    // The view-model factory is set before analytics. Each get() runs afresh on every injection,
    // so whether activities share instances depends entirely on the providers.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFinesActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
  }
}
