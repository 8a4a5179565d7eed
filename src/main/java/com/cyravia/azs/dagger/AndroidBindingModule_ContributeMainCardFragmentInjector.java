/*
 * Gives MainCardFragment an injector in dagger.android's class-keyed factory map, backed by a
 * subcomponent declared here.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.card.MainCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    AndroidBindingModule_ContributeMainCardFragmentInjector
        .MainCardFragmentSubcomponent
        .class)
public abstract class AndroidBindingModule_ContributeMainCardFragmentInjector {
  private AndroidBindingModule_ContributeMainCardFragmentInjector() {}

  /**
   * A component allows only one binding per class key, so no other installed module may also
   * contribute MainCardFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(MainCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainCardFragmentSubcomponent.Factory builder);

  /**
   * inject fills the fragment's injected members.
   */
  @Subcomponent
  public interface MainCardFragmentSubcomponent extends AndroidInjector<MainCardFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainCardFragment> {

    }
  }
}
