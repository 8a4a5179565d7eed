/*
 * Assigns the view-model factory to the factory field of a BaseDialogFragment. The provider is
 * stored at construction and queried once per injectMembers call. The static injectFactory
 * performs the actual write and can be called on its own when a factory is already in hand.
 */
package com.cyravia.azs.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * State must extend BaseState here, whereas the activity injectors accept any State type.
 */
public final class BaseDialogFragment_MembersInjector<State extends BaseState, ViewModel extends BaseViewModel<State>, Binding extends ViewDataBinding>
    implements MembersInjector<BaseDialogFragment<State, ViewModel, Binding>> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static <State extends BaseState, ViewModel extends BaseViewModel<State>, Binding extends ViewDataBinding> MembersInjector<BaseDialogFragment<State, ViewModel, Binding>> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BaseDialogFragment_MembersInjector<>(factoryProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment<State, ViewModel, Binding> instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static <State extends BaseState, ViewModel extends BaseViewModel<State>, Binding extends ViewDataBinding> void injectFactory(
      BaseDialogFragment<State, ViewModel, Binding> instance,
      ViewModelProvider.Factory factory) {
    // This is a plain assignment, so the field must be visible from this package. A null factory
    // is stored as is, with no check.
    instance.factory = factory;
  }
}
