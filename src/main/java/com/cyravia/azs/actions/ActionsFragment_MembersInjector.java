/*
 * Fills the view-model factory of an ActionsFragment after the fragment exists. Each injection
 * takes a fresh value from the stored provider and hands the field write to the base fragment
 * injector.
 */
package com.cyravia.azs.actions;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionsFragment_MembersInjector implements MembersInjector<ActionsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ActionsFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<ActionsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new ActionsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(ActionsFragment instance) {
    // The factory field belongs to the base fragment, so the write goes through
    // BaseFragment_MembersInjector instead of being repeated here. get() is called once per
    // injectMembers call.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
