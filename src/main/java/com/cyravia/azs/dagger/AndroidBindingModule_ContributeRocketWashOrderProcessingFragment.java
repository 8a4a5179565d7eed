/*
 * Makes OrderProcessingFragment injectable by placing its subcomponent factory in the map of
 * injector factories keyed by class; a lookup with the fragment's class yields this factory, which
 * builds the injector for that instance.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.washorder.OrderProcessingFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidBindingModule_ContributeRocketWashOrderProcessingFragment.OrderProcessingFragmentSubcomponent.class)
public abstract class AndroidBindingModule_ContributeRocketWashOrderProcessingFragment {
    private AndroidBindingModule_ContributeRocketWashOrderProcessingFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(OrderProcessingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderProcessingFragmentSubcomponent.Factory builder);

    /**
     * Declares no modules, so it adds no bindings beyond those of its parent component.
     */
    @Subcomponent
    public interface OrderProcessingFragmentSubcomponent extends AndroidInjector<OrderProcessingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OrderProcessingFragment> {
        }
    }
}
