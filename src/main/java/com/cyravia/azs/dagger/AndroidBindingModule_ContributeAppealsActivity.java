/*
 * Declares a Dagger subcomponent for AppealsActivity and places its factory in the class-keyed
 * AndroidInjector factory map, where a DispatchingAndroidInjector finds it when injecting that
 * activity.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.settings.appeals.AppealsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeAppealsActivity.AppealsActivitySubcomponent.class
)
public abstract class AndroidBindingModule_ContributeAppealsActivity {
  private AndroidBindingModule_ContributeAppealsActivity() {}

  /**
   * Abstract binding used only at build time; the class key must not appear in any other module's
   * binding.
   */
  @Binds
  @IntoMap
  @ClassKey(AppealsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppealsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AppealsActivitySubcomponent extends AndroidInjector<AppealsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AppealsActivity> {}
  }
}
