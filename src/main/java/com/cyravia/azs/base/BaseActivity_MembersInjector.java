/*
 * Sets the view-model factory on any BaseActivity by writing its field directly. injectMembers
 * takes one factory from the provider per call. The static injectVmFactory is also reused by the
 * BindingActivity and PermissionRequestActivity injectors in this package, so the field write
 * lives in one place.
 */
package com.cyravia.azs.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<State, ViewModel extends BaseViewModel<State>>
    implements MembersInjector<BaseActivity<State, ViewModel>> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  public BaseActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
  }

  /**
   * Type parameters are inferred at the call site, so this one injector class serves every State
   * and ViewModel pairing.
   */
  public static <State, ViewModel extends BaseViewModel<State>> MembersInjector<BaseActivity<State, ViewModel>> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider) {
    return new BaseActivity_MembersInjector<>(vmFactoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity<State, ViewModel> instance) {
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Writes the field directly, so vmFactory must stay visible within com.cyravia.azs.base. Making it
   * private breaks every caller.
   */
  public static <State, ViewModel extends BaseViewModel<State>> void injectVmFactory(
      BaseActivity<State, ViewModel> instance, ViewModelProvider.Factory vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
