/*
 * Injects the view-model factory into any BaseAuthFragment, whatever its binding type. It does
 * this by calling the base fragment injector's static setter, so the factory field is assigned by
 * BaseFragment's injector rather than by this class.
 */
package com.cyravia.azs.rocketwash.auth;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAuthFragment_MembersInjector<Binding extends ViewDataBinding> implements MembersInjector<BaseAuthFragment<Binding>> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public BaseAuthFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static <Binding extends ViewDataBinding> MembersInjector<BaseAuthFragment<Binding>> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BaseAuthFragment_MembersInjector<Binding>(factoryProvider);
  }

  @Override
  public void injectMembers(BaseAuthFragment<Binding> instance) {
    // Only the factory field is set here; the generic Binding type plays no part in injection.
    BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
  }
}
