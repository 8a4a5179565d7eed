/*
 * Declares a Dagger subcomponent for CobrandTermsFragment and registers its factory in the
 * class-keyed AndroidInjector factory map. A DispatchingAndroidInjector looks up this entry when
 * asked to inject a CobrandTermsFragment.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.addcard.cobrand.add.CobrandTermsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeCobrandTermsFragmentInjector.CobrandTermsFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_ContributeCobrandTermsFragmentInjector {
  private AndroidBindingModule_ContributeCobrandTermsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(CobrandTermsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CobrandTermsFragmentSubcomponent.Factory builder);

  /**
   * Empty body: inject comes from AndroidInjector and create(instance) from
   * AndroidInjector.Factory, both implemented by Dagger.
   */
  @Subcomponent
  public interface CobrandTermsFragmentSubcomponent extends AndroidInjector<CobrandTermsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CobrandTermsFragment> {}
  }
}
