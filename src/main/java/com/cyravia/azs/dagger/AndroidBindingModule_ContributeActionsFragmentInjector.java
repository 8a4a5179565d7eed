/*
 * Declares a Dagger subcomponent for ActionsFragment and binds its factory, keyed by
 * ActionsFragment.class, into the multibound map that a DispatchingAndroidInjector reads when
 * injecting that fragment.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.actions.ActionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeActionsFragmentInjector.ActionsFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_ContributeActionsFragmentInjector {
  private AndroidBindingModule_ContributeActionsFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ActionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActionsFragmentSubcomponent.Factory builder);

  /**
   * Empty body: inject comes from AndroidInjector and create(instance) from
   * AndroidInjector.Factory, both supplied by Dagger.
   */
  @Subcomponent
  public interface ActionsFragmentSubcomponent extends AndroidInjector<ActionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActionsFragment> {}
  }
}
