/*
 * Registers a dagger.android injector for SmsFragment, binding its subcomponent factory into the
 * injector map under SmsFragment.class so that injecting a fragment of that class builds this
 * subcomponent.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.authorization.SmsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    AndroidBindingModule_ContributeSmsFragmentInjector
        .SmsFragmentSubcomponent
        .class)
public abstract class AndroidBindingModule_ContributeSmsFragmentInjector {
  private AndroidBindingModule_ContributeSmsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(SmsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SmsFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so bindings come from the parent component plus the fragment passed to
   * create.
   */
  @Subcomponent
  public interface SmsFragmentSubcomponent extends AndroidInjector<SmsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SmsFragment> {

    }
  }
}
