/*
 * Injects a RatingActivity by setting the view-model factory declared on its base activity,
 * passing the assignment to the base activity's injector. The activity has no injected fields of
 * its own.
 */
package com.cyravia.azs.cabinet.card.rating;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingActivity_MembersInjector implements MembersInjector<RatingActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public RatingActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<RatingActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new RatingActivity_MembersInjector(vmFactoryProvider);
  }

  @Override
  public void injectMembers(RatingActivity instance) {
    // The activity injector's method is named injectVmFactory, unlike the injectFactory used for
    // fragments.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
  }
}
