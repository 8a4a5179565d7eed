/*
 * Builds ViewModelFactory from a ViewModelSubComponent. get() resolves the sub-component from its
 * provider whenever it runs, while newInstance takes it directly.
 */
package com.cyravia.azs.base;

import com.cyravia.azs.dagger.ViewModelSubComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  private final Provider<ViewModelSubComponent> viewModelSubComponentProvider;

  public ViewModelFactory_Factory(
      Provider<ViewModelSubComponent> viewModelSubComponentProvider) {
    this.viewModelSubComponentProvider = viewModelSubComponentProvider;
  }

  @Override
  public ViewModelFactory get() {
    // Each call constructs a new ViewModelFactory around whatever sub-component the provider
    // returns at that moment.
    return new ViewModelFactory(viewModelSubComponentProvider.get());
  }

  public static ViewModelFactory_Factory create(
      Provider<ViewModelSubComponent> viewModelSubComponentProvider) {
    return new ViewModelFactory_Factory(viewModelSubComponentProvider);
  }

  public static ViewModelFactory newInstance(
      ViewModelSubComponent viewModelSubComponent) {
    return new ViewModelFactory(viewModelSubComponent);
  }
}
