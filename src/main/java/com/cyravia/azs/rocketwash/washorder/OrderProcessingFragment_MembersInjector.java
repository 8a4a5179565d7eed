/*
 * Gives an OrderProcessingFragment the view-model factory it needs. The factory is stored as a
 * provider at construction and is resolved only when injectMembers runs.
 */
package com.cyravia.azs.rocketwash.washorder;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderProcessingFragment_MembersInjector
    implements MembersInjector<OrderProcessingFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public OrderProcessingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OrderProcessingFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OrderProcessingFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OrderProcessingFragment instance) {
    // Delegates to the BaseFragment setter, so this fragment must be a BaseFragment for this call
    // to compile.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
