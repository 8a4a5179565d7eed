/*
 * Registers the injector factory for MainFragment in dagger.android's class-keyed map, using a
 * subcomponent declared in this module.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.ui.fragments.main.MainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeMainFragment.MainFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_ContributeMainFragment {
  private AndroidBindingModule_ContributeMainFragment() {}

  /**
   * Binding the factory as AndroidInjector.Factory<?> lets one map hold factories for every
   * injected type.
   */
  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    /**
     * This is implicitly public, as a member of an interface.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFragment> {}
  }
}
