/*
 * Supplies MergeCardsFragment's entry in Dagger's class-keyed injector factory map, through a
 * subcomponent declared in this module.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.card.MergeCardsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    AndroidBindingModule_ContributeMergeCardsFragmentInjector
        .MergeCardsFragmentSubcomponent
        .class)
public abstract class AndroidBindingModule_ContributeMergeCardsFragmentInjector {
  private AndroidBindingModule_ContributeMergeCardsFragmentInjector() {}

  /**
   * The parameter is the subcomponent's factory, which Dagger uses unchanged as the map value
   * under MergeCardsFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(MergeCardsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MergeCardsFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent is installed as a child of the component that includes this module.
   */
  @Subcomponent
  public interface MergeCardsFragmentSubcomponent extends AndroidInjector<MergeCardsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MergeCardsFragment> {

    }
  }
}
