/*
 * Declares a Dagger subcomponent for AddCobrandActivity and binds its factory under
 * AddCobrandActivity.class in the map of AndroidInjector factories. A DispatchingAndroidInjector
 * uses that entry to inject the activity.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.addcard.cobrand.add.AddCobrandActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeAddCobrandActivityInjector.AddCobrandActivitySubcomponent.class
)
public abstract class AndroidBindingModule_ContributeAddCobrandActivityInjector {
  private AndroidBindingModule_ContributeAddCobrandActivityInjector() {}

  /**
   * Abstract binding Dagger reads at build time; map keys must be unique, so this class may be
   * bound only once.
   */
  @Binds
  @IntoMap
  @ClassKey(AddCobrandActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddCobrandActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddCobrandActivitySubcomponent extends AndroidInjector<AddCobrandActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCobrandActivity> {}
  }
}
