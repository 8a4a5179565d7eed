/*
 * Registers a dagger.android injector for SpbRegionCheckFragment; the Binds method adds the
 * subcomponent factory to the class-keyed injector map, which is where injection of that fragment
 * finds it.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.ui.dialogs.SpbRegionCheckFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    AndroidBindingModule_ContributeSpbRegionCheckFragment
        .SpbRegionCheckFragmentSubcomponent
        .class)
public abstract class AndroidBindingModule_ContributeSpbRegionCheckFragment {
  private AndroidBindingModule_ContributeSpbRegionCheckFragment() {}

  /**
   * The key must be unique in the map: a second ClassKey for SpbRegionCheckFragment would make the
   * component fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(SpbRegionCheckFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpbRegionCheckFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SpbRegionCheckFragmentSubcomponent extends AndroidInjector<SpbRegionCheckFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SpbRegionCheckFragment> {

    }
  }
}
