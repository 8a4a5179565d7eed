/*
 * Declares a Dagger subcomponent for AddLoyalCardFragment and binds its factory into the
 * multibound map keyed by class. A DispatchingAndroidInjector picks that factory when injecting an
 * AddLoyalCardFragment.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.addcard.loyal.AddLoyalCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeAddLoyalCardFragmentInjector.AddLoyalCardFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_ContributeAddLoyalCardFragmentInjector {
  private AndroidBindingModule_ContributeAddLoyalCardFragmentInjector() {}

  /**
   * Declaration only, never invoked; reusing AddLoyalCardFragment.class as a key in another module
   * would break the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(AddLoyalCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddLoyalCardFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddLoyalCardFragmentSubcomponent extends AndroidInjector<AddLoyalCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddLoyalCardFragment> {}
  }
}
