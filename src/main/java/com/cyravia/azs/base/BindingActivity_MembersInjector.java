/*
 * Injects a BindingActivity with its view-model factory without doing any writing itself.
 * injectMembers fetches the factory from its provider and passes it to
 * BaseActivity_MembersInjector.injectVmFactory, which sets the field inherited from BaseActivity.
 */
package com.cyravia.azs.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindingActivity_MembersInjector<State, ViewModel extends BaseViewModel<State>, Binding extends ViewDataBinding>
    implements MembersInjector<BindingActivity<State, ViewModel, Binding>> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public BindingActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static <State, ViewModel extends BaseViewModel<State>, Binding extends ViewDataBinding> MembersInjector<BindingActivity<State, ViewModel, Binding>> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new BindingActivity_MembersInjector<>(vmFactoryProvider);
  }

  @Override
  public void injectMembers(BindingActivity<State, ViewModel, Binding> instance) {
    // The extra Binding type parameter plays no part here, since the activity is accepted wherever
    // a BaseActivity is expected.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
  }
}
