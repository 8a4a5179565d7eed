/*
 * Contributes PartnerServicesFragment's injector factory to dagger.android's class-keyed map,
 * backed by a subcomponent declared below.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.partners.PartnerServicesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributePartnerServicesFragment.PartnerServicesFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_ContributePartnerServicesFragment {
  private AndroidBindingModule_ContributePartnerServicesFragment() {}

  /**
   * There is one entry per class key, and Dagger rejects registering PartnerServicesFragment again
   * in the same component.
   */
  @Binds
  @IntoMap
  @ClassKey(PartnerServicesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PartnerServicesFragmentSubcomponent.Factory builder);

  /**
   * Its inject method sets the fragment's injected members from the parent component's graph.
   */
  @Subcomponent
  public interface PartnerServicesFragmentSubcomponent extends AndroidInjector<PartnerServicesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PartnerServicesFragment> {}
  }
}
