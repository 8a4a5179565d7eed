/*
 * Declares a Dagger subcomponent for FavoritesFragment and binds its factory into the class-keyed
 * map of AndroidInjector factories. A DispatchingAndroidInjector takes it from there when
 * injecting a FavoritesFragment.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.ui.fragments.favorites.FavoritesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_ContributeFavoritesFragment {
  private AndroidBindingModule_ContributeFavoritesFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FavoritesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoritesFragmentSubcomponent.Factory builder);

  /**
   * Empty body: injection and creation come from AndroidInjector and its Factory, which Dagger
   * implements.
   */
  @Subcomponent
  public interface FavoritesFragmentSubcomponent extends AndroidInjector<FavoritesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FavoritesFragment> {}
  }
}
