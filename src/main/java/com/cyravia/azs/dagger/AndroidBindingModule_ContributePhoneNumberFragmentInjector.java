/*
 * Supplies the injector factory for PhoneNumberFragment to dagger.android's map of factories keyed
 * by class, through a subcomponent declared in this module.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.authorization.PhoneNumberFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    AndroidBindingModule_ContributePhoneNumberFragmentInjector
        .PhoneNumberFragmentSubcomponent
        .class)
public abstract class AndroidBindingModule_ContributePhoneNumberFragmentInjector {
  /**
   * Never instantiated.
   */
  private AndroidBindingModule_ContributePhoneNumberFragmentInjector() {}

  /**
   * Dagger rejects a duplicate class key in one component, so no other installed module may also
   * register PhoneNumberFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(PhoneNumberFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoneNumberFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PhoneNumberFragmentSubcomponent extends AndroidInjector<PhoneNumberFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PhoneNumberFragment> {

    }
  }
}
