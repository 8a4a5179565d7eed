/*
 * Declares a Dagger subcomponent for SettingsFragment and binds its factory, keyed by
 * SettingsFragment.class, into the map of AndroidInjector factories. A DispatchingAndroidInjector
 * reads that map when injecting the fragment.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.settings.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeCardSettingsFragmentInjector.SettingsFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_ContributeCardSettingsFragmentInjector {
  private AndroidBindingModule_ContributeCardSettingsFragmentInjector() {}

  /**
   * The key is SettingsFragment.class; that key decides which instances this binding injects.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
  }
}
