/*
 * Gives any BaseFragment its view-model factory. The provider held by the injector is asked once
 * per injectMembers call, and the value is passed to injectFactory.
 * ActionsFragment_MembersInjector also calls injectFactory directly, so fragment subclasses share
 * one field write.
 */
package com.cyravia.azs.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type bounds match the dialog fragment injector: State extends BaseState and Binding extends
 * ViewDataBinding.
 */
public final class BaseFragment_MembersInjector<State extends BaseState, ViewModel extends BaseViewModel<State>, Binding extends ViewDataBinding>
    implements MembersInjector<BaseFragment<State, ViewModel, Binding>> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BaseFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static <State extends BaseState, ViewModel extends BaseViewModel<State>, Binding extends ViewDataBinding> MembersInjector<BaseFragment<State, ViewModel, Binding>> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BaseFragment_MembersInjector<>(factoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<State, ViewModel, Binding> instance) {
    // The factory is retrieved before the write, so a provider that throws leaves the field
    // untouched.
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The direct field write requires factory to be accessible from com.cyravia.azs.base. A null
   * argument simply leaves the field null.
   */
  public static <State extends BaseState, ViewModel extends BaseViewModel<State>, Binding extends ViewDataBinding> void injectFactory(
      BaseFragment<State, ViewModel, Binding> instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
