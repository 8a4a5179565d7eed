/*
 * Lets dagger.android inject InfoAzsFragment. The fragment's class maps to the factory of its own
 * subcomponent, which is created for each injection and fills that fragment instance's members.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.ui.fragments.infoazs.InfoAzsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeInfoAzsFragment.InfoAzsFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_ContributeInfoAzsFragment {
  private AndroidBindingModule_ContributeInfoAzsFragment() {}

  /**
   * Adds the factory to the injector map under InfoAzsFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(InfoAzsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InfoAzsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InfoAzsFragmentSubcomponent extends AndroidInjector<InfoAzsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InfoAzsFragment> {}
  }
}
