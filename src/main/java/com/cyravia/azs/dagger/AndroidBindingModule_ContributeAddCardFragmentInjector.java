/*
 * Declares a Dagger subcomponent for AddCardsFragment and binds its factory into the class-keyed
 * map of AndroidInjector factories. Injecting an AddCardsFragment through a
 * DispatchingAndroidInjector resolves to this entry.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.addcard.AddCardsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeAddCardFragmentInjector.AddCardsFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_ContributeAddCardFragmentInjector {
  /**
   * The module holds only abstract declarations, so the private constructor stops anyone from
   * instantiating it.
   */
  private AndroidBindingModule_ContributeAddCardFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(AddCardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddCardsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AddCardsFragmentSubcomponent extends AndroidInjector<AddCardsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddCardsFragment> {}
  }
}
