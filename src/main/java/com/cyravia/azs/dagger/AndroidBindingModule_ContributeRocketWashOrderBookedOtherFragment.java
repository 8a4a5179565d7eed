/*
 * Contributes a Dagger Android injector for OrderBookedOtherFragment: the subcomponent's factory
 * is bound into the class-keyed injector map, and the resulting subcomponent injects one fragment
 * using only inherited bindings.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.washorder.OrderBookedOtherFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidBindingModule_ContributeRocketWashOrderBookedOtherFragment.OrderBookedOtherFragmentSubcomponent.class)
public abstract class AndroidBindingModule_ContributeRocketWashOrderBookedOtherFragment {
    /**
     * The private constructor keeps the abstract module from being created.
     */
    private AndroidBindingModule_ContributeRocketWashOrderBookedOtherFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(OrderBookedOtherFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderBookedOtherFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface OrderBookedOtherFragmentSubcomponent extends AndroidInjector<OrderBookedOtherFragment>  {

        /**
         * Creates the subcomponent with the fragment bound as an instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderBookedOtherFragment> { }
    }
}
