/*
 * Maps MainCabinetFragment to the factory of its own injection subcomponent within
 * dagger.android's class-keyed injector map.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.MainCabinetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    AndroidBindingModule_ContributeMainCabinetFragmentInjector
        .MainCabinetFragmentSubcomponent
        .class)
public abstract class AndroidBindingModule_ContributeMainCabinetFragmentInjector {
  /**
   * The constructor is private because the module holds only abstract bindings and is never
   * constructed.
   */
  private AndroidBindingModule_ContributeMainCabinetFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MainCabinetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainCabinetFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MainCabinetFragmentSubcomponent extends AndroidInjector<MainCabinetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainCabinetFragment> {

    }
  }
}
