/*
 * Adds MapSearchFragment to dagger.android's class-keyed map of injector factories, with a
 * subcomponent performing its member injection.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.ui.fragments.map.MapSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeMapSearchFragment.MapSearchFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_ContributeMapSearchFragment {
  private AndroidBindingModule_ContributeMapSearchFragment() {}

  /**
   * The key is the class literal, and lookup uses the injected object's exact class. A subclass of
   * MapSearchFragment would therefore not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(MapSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapSearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MapSearchFragmentSubcomponent extends AndroidInjector<MapSearchFragment> {
    /**
     * This is implicitly public, as a member of an interface.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapSearchFragment> {}
  }
}
