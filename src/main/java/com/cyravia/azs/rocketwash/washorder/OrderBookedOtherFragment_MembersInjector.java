/*
 * Supplies an OrderBookedOtherFragment with its view-model factory through BaseFragment's static
 * setter, following the same single-field pattern as the other order fragments.
 */
package com.cyravia.azs.rocketwash.washorder;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderBookedOtherFragment_MembersInjector
    implements MembersInjector<OrderBookedOtherFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public OrderBookedOtherFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Returns a new injector on every call, and that injector keeps only the provider reference, not
   * any value taken from it.
   */
  public static MembersInjector<OrderBookedOtherFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OrderBookedOtherFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OrderBookedOtherFragment instance) {
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
