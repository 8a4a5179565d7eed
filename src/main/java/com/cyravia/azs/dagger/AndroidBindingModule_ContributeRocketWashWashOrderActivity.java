/*
 * Registers a dagger.android injector for WashOrderActivity. The abstract binding puts the
 * subcomponent's factory into a map keyed by the activity class. When a WashOrderActivity is
 * injected, its factory is found under that key and builds a subcomponent that uses
 * WashOrderActivityModule.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.washorder.WashOrderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    AndroidBindingModule_ContributeRocketWashWashOrderActivity
        .WashOrderActivitySubcomponent
        .class)
public abstract class AndroidBindingModule_ContributeRocketWashWashOrderActivity {
  /**
   * Being abstract with a private constructor, the class only carries bindings and never has
   * instances.
   */
  private AndroidBindingModule_ContributeRocketWashWashOrderActivity() {}

  @Binds
  @IntoMap
  @ClassKey(WashOrderActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WashOrderActivitySubcomponent.Factory builder);

  @Subcomponent(modules = WashOrderActivityModule.class)
  public interface WashOrderActivitySubcomponent extends AndroidInjector<WashOrderActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WashOrderActivity> {

    }
  }
}
