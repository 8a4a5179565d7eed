/*
 * Lets dagger.android inject FinesHistoryFragment. The fragment's class is the map key that leads
 * to its subcomponent factory, and the subcomponent built from that factory performs the member
 * injection for one fragment instance.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.partners.fines.fineslist.history.FinesHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeFinesHistoryFragmentInjector.FinesHistoryFragmentSubcomponent.class
)
public abstract class AndroidBindingModule_ContributeFinesHistoryFragmentInjector {
  private AndroidBindingModule_ContributeFinesHistoryFragmentInjector() {}

  /**
   * Enters the factory into the class-keyed map of AndroidInjector factories under
   * FinesHistoryFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(FinesHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FinesHistoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FinesHistoryFragmentSubcomponent extends AndroidInjector<FinesHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinesHistoryFragment> {}
  }
}
