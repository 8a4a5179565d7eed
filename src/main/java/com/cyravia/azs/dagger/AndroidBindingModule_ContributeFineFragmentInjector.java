/*
 * Declares a Dagger subcomponent for FineFragment and places its factory in the class-keyed
 * AndroidInjector factory map, where a DispatchingAndroidInjector finds it.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.partners.fines.finedetails.FineFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeFineFragmentInjector.FineFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_ContributeFineFragmentInjector {
  private AndroidBindingModule_ContributeFineFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FineFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FineFragmentSubcomponent.Factory builder);

  /**
   * Empty body: inject comes from AndroidInjector and create(instance) from
   * AndroidInjector.Factory.
   */
  @Subcomponent
  public interface FineFragmentSubcomponent extends AndroidInjector<FineFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FineFragment> {}
  }
}
