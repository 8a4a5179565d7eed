/*
 * Declares a Dagger subcomponent for AzsesFragment and puts its factory into the class-keyed map
 * of AndroidInjector factories. A DispatchingAndroidInjector looks it up there when asked to
 * inject an AzsesFragment.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.ui.fragments.listazs.AzsesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_AzsesFragment.AzsesFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_AzsesFragment {
  private AndroidBindingModule_AzsesFragment() {}

  /**
   * Declaration only, never called; a second binding under the same class key fails the Dagger
   * build.
   */
  @Binds
  @IntoMap
  @ClassKey(AzsesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AzsesFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AzsesFragmentSubcomponent extends AndroidInjector<AzsesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AzsesFragment> {}
  }
}
