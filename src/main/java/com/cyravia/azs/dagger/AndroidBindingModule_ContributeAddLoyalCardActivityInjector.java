/*
 * Declares a Dagger subcomponent for AddLoyalCardActivity and registers its factory in the
 * class-keyed AndroidInjector factory map. When a DispatchingAndroidInjector is asked to inject an
 * AddLoyalCardActivity, it finds this factory there.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.addcard.loyal.AddLoyalCardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeAddLoyalCardActivityInjector.AddLoyalCardActivitySubcomponent.class
)
public abstract class AndroidBindingModule_ContributeAddLoyalCardActivityInjector {
  private AndroidBindingModule_ContributeAddLoyalCardActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AddLoyalCardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddLoyalCardActivitySubcomponent.Factory builder);

  /**
   * Empty body: inject comes from AndroidInjector and create(instance) from
   * AndroidInjector.Factory, both implemented by Dagger.
   */
  @Subcomponent
  public interface AddLoyalCardActivitySubcomponent extends AndroidInjector<AddLoyalCardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddLoyalCardActivity> {}
  }
}
