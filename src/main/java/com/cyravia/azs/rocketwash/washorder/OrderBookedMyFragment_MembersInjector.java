/*
 * Supplies an OrderBookedMyFragment with its view-model factory, the only dependency it takes,
 * through BaseFragment's static setter.
 */
package com.cyravia.azs.rocketwash.washorder;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderBookedMyFragment_MembersInjector
    implements MembersInjector<OrderBookedMyFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public OrderBookedMyFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<OrderBookedMyFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new OrderBookedMyFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(OrderBookedMyFragment instance) {
    // The provider is read here and not in the constructor, so each fragment gets the value the
    // provider returns at the moment it is injected.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
