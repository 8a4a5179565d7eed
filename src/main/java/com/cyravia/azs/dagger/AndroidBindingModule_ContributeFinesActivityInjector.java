/*
 * Registers how a FinesActivity gets its members injected: a subcomponent for FinesActivity and a
 * map entry keyed by its class. dagger.android looks up the factory by the instance's class,
 * builds the subcomponent and injects the instance.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.partners.fines.FinesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeFinesActivityInjector.FinesActivitySubcomponent.class
)
public abstract class AndroidBindingModule_ContributeFinesActivityInjector {
  private AndroidBindingModule_ContributeFinesActivityInjector() {}

  /**
   * Puts the subcomponent's factory into the multibound map under FinesActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(FinesActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FinesActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FinesActivitySubcomponent extends AndroidInjector<FinesActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FinesActivity> {}
  }
}
