/*
 * Registers a dagger.android injector for VirtualCobrandActivity: its subcomponent factory goes
 * into the injector map under the activity class, and injecting that activity creates the
 * subcomponent that fills its fields.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.addcard.cobrand.cardpage.VirtualCobrandActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    AndroidBindingModule_ContributeVirtualCobrandActivityInjector
        .VirtualCobrandActivitySubcomponent
        .class)
public abstract class AndroidBindingModule_ContributeVirtualCobrandActivityInjector {
  private AndroidBindingModule_ContributeVirtualCobrandActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(VirtualCobrandActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VirtualCobrandActivitySubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so it resolves the activity's dependencies from the parent
   * component plus the activity instance handed to create.
   */
  @Subcomponent
  public interface VirtualCobrandActivitySubcomponent extends AndroidInjector<VirtualCobrandActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VirtualCobrandActivity> {

    }
  }
}
