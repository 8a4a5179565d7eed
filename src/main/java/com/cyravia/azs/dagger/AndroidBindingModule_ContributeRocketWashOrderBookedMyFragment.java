/*
 * Registers the injector for OrderBookedMyFragment, binding its subcomponent factory under the
 * fragment's class so the dispatching injector can resolve it and inject that fragment instance.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.washorder.OrderBookedMyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidBindingModule_ContributeRocketWashOrderBookedMyFragment.OrderBookedMyFragmentSubcomponent.class)
public abstract class AndroidBindingModule_ContributeRocketWashOrderBookedMyFragment {
    private AndroidBindingModule_ContributeRocketWashOrderBookedMyFragment() {
    }

    /**
     * The key matches the exact runtime class only; OrderBookedOtherFragment is registered by a
     * separate module.
     */
    @Binds
    @IntoMap
    @ClassKey(OrderBookedMyFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderBookedMyFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface OrderBookedMyFragmentSubcomponent extends AndroidInjector<OrderBookedMyFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderBookedMyFragment> {
        }
    }
}
