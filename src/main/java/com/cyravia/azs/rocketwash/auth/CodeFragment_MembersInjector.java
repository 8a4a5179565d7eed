/*
 * Injects CodeFragment by reusing BaseFragment's injector to set the view-model factory. No other
 * field is injected, so create() needs only that one provider.
 */
package com.cyravia.azs.rocketwash.auth;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeFragment_MembersInjector implements MembersInjector<CodeFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public CodeFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CodeFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new CodeFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(CodeFragment instance) {
    // The factory is taken from the provider each time injectMembers is called.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
