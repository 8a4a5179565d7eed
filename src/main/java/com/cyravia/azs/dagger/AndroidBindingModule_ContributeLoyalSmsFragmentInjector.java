/*
 * Contributes a LoyalSmsFragment entry to dagger.android's class-keyed map of injector factories,
 * so that fragment gets member injection from its own subcomponent.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.addcard.loyal.LoyalSmsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    AndroidBindingModule_ContributeLoyalSmsFragmentInjector
        .LoyalSmsFragmentSubcomponent
        .class)
public abstract class AndroidBindingModule_ContributeLoyalSmsFragmentInjector {
  private AndroidBindingModule_ContributeLoyalSmsFragmentInjector() {}

  /**
   * The subcomponent factory is stored under the LoyalSmsFragment key. Dagger rejects a second
   * binding with that key in the same component.
   */
  @Binds
  @IntoMap
  @ClassKey(LoyalSmsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoyalSmsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoyalSmsFragmentSubcomponent extends AndroidInjector<LoyalSmsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<LoyalSmsFragment> {

    }
  }
}
