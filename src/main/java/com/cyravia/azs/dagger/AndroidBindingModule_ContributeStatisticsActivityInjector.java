/*
 * Registers a dagger.android injector for StatisticsActivity by placing its subcomponent factory
 * into the class-keyed injector map.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.statistics.StatisticsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    AndroidBindingModule_ContributeStatisticsActivityInjector
        .StatisticsActivitySubcomponent
        .class)
public abstract class AndroidBindingModule_ContributeStatisticsActivityInjector {
  private AndroidBindingModule_ContributeStatisticsActivityInjector() {}

  /**
   * Lookup matches the runtime class of the object being injected against
   * StatisticsActivity.class, so a subclass would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(StatisticsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StatisticsActivitySubcomponent.Factory builder);

  /**
   * Without modules, only the activity instance and the parent's bindings are available to it.
   */
  @Subcomponent
  public interface StatisticsActivitySubcomponent extends AndroidInjector<StatisticsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StatisticsActivity> {

    }
  }
}
