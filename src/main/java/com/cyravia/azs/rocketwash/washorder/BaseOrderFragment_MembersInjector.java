/*
 * Sets the view-model factory on any BaseOrderFragment, whatever its binding type, by passing it
 * to the BaseFragment injector's static setter.
 */
package com.cyravia.azs.rocketwash.washorder;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseOrderFragment_MembersInjector<Binding extends ViewDataBinding>
    implements MembersInjector<BaseOrderFragment<Binding>> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BaseOrderFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Generic in Binding, so a caller gets an injector typed for a fragment with a specific binding
   * class; the type argument is inferred at the call site.
   */
  public static <Binding extends ViewDataBinding> MembersInjector<BaseOrderFragment<Binding>> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BaseOrderFragment_MembersInjector<Binding>(factoryProvider);
  }

  @Override
  public void injectMembers(BaseOrderFragment<Binding> instance) {
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
