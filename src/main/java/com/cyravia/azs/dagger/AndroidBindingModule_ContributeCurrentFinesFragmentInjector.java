/*
 * Declares a Dagger subcomponent for CurrentFinesFragment and binds its factory under
 * CurrentFinesFragment.class in the multibound map of AndroidInjector factories. A
 * DispatchingAndroidInjector reads that map to inject the fragment.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.partners.fines.fineslist.current.CurrentFinesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeCurrentFinesFragmentInjector.CurrentFinesFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_ContributeCurrentFinesFragmentInjector {
  private AndroidBindingModule_ContributeCurrentFinesFragmentInjector() {}

  /**
   * Abstract binding, never invoked; map keys must be unique, so CurrentFinesFragment.class may be
   * bound only here.
   */
  @Binds
  @IntoMap
  @ClassKey(CurrentFinesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CurrentFinesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CurrentFinesFragmentSubcomponent extends AndroidInjector<CurrentFinesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CurrentFinesFragment> {}
  }
}
