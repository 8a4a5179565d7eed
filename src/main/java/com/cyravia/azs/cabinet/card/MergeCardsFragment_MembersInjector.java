/*
 * Injects a MergeCardsFragment with only the view-model factory defined on its base fragment,
 * passing that assignment to the base fragment's injector each time injectMembers runs.
 */
package com.cyravia.azs.cabinet.card;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MergeCardsFragment_MembersInjector implements MembersInjector<MergeCardsFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public MergeCardsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MergeCardsFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new MergeCardsFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MergeCardsFragment instance) {
    // The fragment has no injected fields of its own here, only the inherited one.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
