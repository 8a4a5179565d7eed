/*
 * Declares a Dagger subcomponent for AppealActivity and binds its factory, keyed by
 * AppealActivity.class, into the map of AndroidInjector factories that a
 * DispatchingAndroidInjector reads.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.settings.appeals.appeal.AppealActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeAppealActivity.AppealActivitySubcomponent.class
)
public abstract class AndroidBindingModule_ContributeAppealActivity {
  private AndroidBindingModule_ContributeAppealActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AppealActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppealActivitySubcomponent.Factory builder);

  /**
   * Empty body: injection and creation come from AndroidInjector and its Factory, which Dagger
   * implements.
   */
  @Subcomponent
  public interface AppealActivitySubcomponent extends AndroidInjector<AppealActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppealActivity> {}
  }
}
