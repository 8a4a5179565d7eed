/*
 * Provides member injection for LoyalPasswordFragment through dagger.android. A subcomponent for
 * that fragment is declared, and its factory is placed in the class-keyed injector map, so an
 * injection request for the fragment builds the subcomponent that fills its fields.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.addcard.loyal.LoyalPasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    AndroidBindingModule_ContributeLoyalPasswordFragmentInjector
        .LoyalPasswordFragmentSubcomponent
        .class)
public abstract class AndroidBindingModule_ContributeLoyalPasswordFragmentInjector {
  /**
   * The module is never instantiated; it holds only abstract bindings.
   */
  private AndroidBindingModule_ContributeLoyalPasswordFragmentInjector() {}

  /**
   * Maps LoyalPasswordFragment.class to this subcomponent's factory.
   */
  @Binds
  @IntoMap
  @ClassKey(LoyalPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoyalPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoyalPasswordFragmentSubcomponent extends AndroidInjector<LoyalPasswordFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoyalPasswordFragment> {

    }
  }
}
