/*
 * Registers a dagger.android injector for NativeLikeWebViewActivity, putting its subcomponent
 * factory into the class-keyed injector map so injection of that activity can build the
 * subcomponent.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.ui.activities.net.NativeLikeWebViewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    AndroidBindingModule_ContributeWebViewActivityInjector
        .NativeLikeWebViewActivitySubcomponent
        .class)
public abstract class AndroidBindingModule_ContributeWebViewActivityInjector {
  private AndroidBindingModule_ContributeWebViewActivityInjector() {}

  /**
   * The map key is NativeLikeWebViewActivity.class, not a class matching this module's name; the
   * key alone decides which activity uses this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(NativeLikeWebViewActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NativeLikeWebViewActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface NativeLikeWebViewActivitySubcomponent extends AndroidInjector<NativeLikeWebViewActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NativeLikeWebViewActivity> {

    }
  }
}
