/*
 * Registers a member-injection subcomponent for NetworkChangeReceiver in dagger.android's
 * class-keyed map of injector factories.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.core.net.NetworkChangeReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeNetworkChangeReceiver.NetworkChangeReceiverSubcomponent.class
)
public abstract class AndroidBindingModule_ContributeNetworkChangeReceiver {
  /**
   * Never constructed.
   */
  private AndroidBindingModule_ContributeNetworkChangeReceiver() {}

  /**
   * Any request to dagger.android to inject a NetworkChangeReceiver instance is served by this
   * factory. The factory creates a new subcomponent for that instance.
   */
  @Binds
  @IntoMap
  @ClassKey(NetworkChangeReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NetworkChangeReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface NetworkChangeReceiverSubcomponent extends AndroidInjector<NetworkChangeReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NetworkChangeReceiver> {}
  }
}
