/*
 * Registers PasswordFragment with dagger.android by mapping its class to the factory of a
 * dedicated injection subcomponent.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.authorization.PasswordFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    AndroidBindingModule_ContributePasswordFragmentInjector
        .PasswordFragmentSubcomponent
        .class)
public abstract class AndroidBindingModule_ContributePasswordFragmentInjector {
  private AndroidBindingModule_ContributePasswordFragmentInjector() {}

  /**
   * Lookup goes by the injected object's exact class, so a subclass of PasswordFragment would need
   * its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PasswordFragmentSubcomponent extends AndroidInjector<PasswordFragment> {
    /**
     * create(instance) returns the subcomponent that injects that instance.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PasswordFragment> {

    }
  }
}
