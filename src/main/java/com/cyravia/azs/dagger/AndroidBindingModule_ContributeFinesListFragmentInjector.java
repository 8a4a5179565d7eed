/*
 * Supplies member injection for FinesListFragment. A subcomponent dedicated to that fragment is
 * declared, and its factory is registered in the class-keyed injector map that dagger.android
 * consults when the fragment asks to be injected.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.partners.fines.fineslist.FinesListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeFinesListFragmentInjector.FinesListFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_ContributeFinesListFragmentInjector {
  private AndroidBindingModule_ContributeFinesListFragmentInjector() {}

  /**
   * Binds the subcomponent factory into the map, keyed by FinesListFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(FinesListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FinesListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FinesListFragmentSubcomponent extends AndroidInjector<FinesListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinesListFragment> {}
  }
}
