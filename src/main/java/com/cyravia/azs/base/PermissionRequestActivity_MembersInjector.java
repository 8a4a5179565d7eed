/*
 * Supplies a PermissionRequestActivity with its view-model factory, taking one from the provider
 * on each injectMembers call. The assignment is delegated to
 * BaseActivity_MembersInjector.injectVmFactory, the same route BindingActivity_MembersInjector
 * takes.
 */
package com.cyravia.azs.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionRequestActivity_MembersInjector<State, ViewModel extends BaseViewModel<State>, Binding extends ViewDataBinding>
    implements MembersInjector<PermissionRequestActivity<State, ViewModel, Binding>> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public PermissionRequestActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static <State, ViewModel extends BaseViewModel<State>, Binding extends ViewDataBinding> MembersInjector<PermissionRequestActivity<State, ViewModel, Binding>> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new PermissionRequestActivity_MembersInjector<>(vmFactoryProvider);
  }

  @Override
  public void injectMembers(PermissionRequestActivity<State, ViewModel, Binding> instance) {
    // Only vmFactory is set here; no other field of the activity is touched.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
  }
}
