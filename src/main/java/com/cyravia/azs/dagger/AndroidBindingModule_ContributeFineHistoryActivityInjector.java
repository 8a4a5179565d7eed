/*
 * Declares a Dagger subcomponent for FineHistoryActivity and binds its factory into the
 * class-keyed multibound map of AndroidInjector factories. A DispatchingAndroidInjector uses that
 * entry when asked to inject a FineHistoryActivity.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.partners.fines.finehistorydetails.FineHistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeFineHistoryActivityInjector.FineHistoryActivitySubcomponent.class
)
public abstract class AndroidBindingModule_ContributeFineHistoryActivityInjector {
  private AndroidBindingModule_ContributeFineHistoryActivityInjector() {}

  /**
   * Abstract binding used only at build time; FineHistoryActivity.class must not be bound as a key
   * in any other module.
   */
  @Binds
  @IntoMap
  @ClassKey(FineHistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FineHistoryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FineHistoryActivitySubcomponent extends AndroidInjector<FineHistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FineHistoryActivity> {}
  }
}
