/*
 * Binds MainAuthFragment's injector factory into Dagger's class-keyed factory map, so
 * dagger.android injects that fragment through a dedicated child subcomponent.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.authorization.MainAuthFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    AndroidBindingModule_ContributeMainAuthFragmentInjector
        .MainAuthFragmentSubcomponent
        .class)
public abstract class AndroidBindingModule_ContributeMainAuthFragmentInjector {
  private AndroidBindingModule_ContributeMainAuthFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MainAuthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainAuthFragmentSubcomponent.Factory builder);

  /**
   * This is a child of whichever component installs this module, so the fragment can receive that
   * component's bindings.
   */
  @Subcomponent
  public interface MainAuthFragmentSubcomponent extends AndroidInjector<MainAuthFragment> {
    /**
     * Dagger implements this factory, and create takes the fragment instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainAuthFragment> {

    }
  }
}
