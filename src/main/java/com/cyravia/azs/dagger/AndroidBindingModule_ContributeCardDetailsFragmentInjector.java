/*
 * Declares a Dagger subcomponent for CardDetailsFragment and binds its factory into the
 * class-keyed multibound map of AndroidInjector factories. That map is what a
 * DispatchingAndroidInjector consults to inject this fragment.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.card.CardDetailsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeCardDetailsFragmentInjector.CardDetailsFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_ContributeCardDetailsFragmentInjector {
  private AndroidBindingModule_ContributeCardDetailsFragmentInjector() {}

  /**
   * Declaration only, never called; a duplicate CardDetailsFragment.class key anywhere in the
   * graph fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(CardDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CardDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CardDetailsFragmentSubcomponent extends AndroidInjector<CardDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardDetailsFragment> {}
  }
}
