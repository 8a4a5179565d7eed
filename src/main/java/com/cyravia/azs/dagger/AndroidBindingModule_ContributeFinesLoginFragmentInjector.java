/*
 * Wires FinesLoginFragment into dagger.android injection. Its subcomponent factory is registered
 * under the fragment's class, so an injection request for that class finds the factory, creates a
 * subcomponent and fills the fragment's fields.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.partners.fines.login.FinesLoginFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeFinesLoginFragmentInjector.FinesLoginFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_ContributeFinesLoginFragmentInjector {
  private AndroidBindingModule_ContributeFinesLoginFragmentInjector() {}

  /**
   * The ClassKey makes FinesLoginFragment.class the lookup key for this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FinesLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FinesLoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FinesLoginFragmentSubcomponent extends AndroidInjector<FinesLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinesLoginFragment> {}
  }
}
