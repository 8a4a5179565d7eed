/*
 * Supplies the ViewModelProvider.Factory by handing a ViewModelSubComponent.Builder to
 * AppModule.provideViewModelFactory. Every get() first fetches a builder from the provider, then
 * checks that AppModule returned a non-null factory.
 */
package com.cyravia.azs.dagger;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Holds a provider of the builder rather than a builder, so each call can receive a builder from
   * the provider.
   */
  private final Provider<ViewModelSubComponent.Builder> viewModelSubComponentProvider;

  public AppModule_ProvideViewModelFactoryFactory(
      Provider<ViewModelSubComponent.Builder> viewModelSubComponentProvider) {
    this.viewModelSubComponentProvider = viewModelSubComponentProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(viewModelSubComponentProvider.get());
  }

  public static AppModule_ProvideViewModelFactoryFactory create(
      Provider<ViewModelSubComponent.Builder> viewModelSubComponentProvider) {
    return new AppModule_ProvideViewModelFactoryFactory(viewModelSubComponentProvider);
  }

  /**
   * Throws NullPointerException with the given message if AppModule returns null.
   */
  public static ViewModelProvider.Factory provideViewModelFactory(
      ViewModelSubComponent.Builder viewModelSubComponentBuilder) {
    return Preconditions.checkNotNull(AppModule.provideViewModelFactory(viewModelSubComponentBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
