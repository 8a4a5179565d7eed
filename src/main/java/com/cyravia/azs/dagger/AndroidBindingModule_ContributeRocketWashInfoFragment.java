/*
 * Contributes an injector for InfoFragment by binding its subcomponent factory into the
 * class-keyed map of injector factories; the dispatching injector uses that entry to create the
 * subcomponent and inject the fragment.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.washorder.InfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidBindingModule_ContributeRocketWashInfoFragment.InfoFragmentSubcomponent.class)
public abstract class AndroidBindingModule_ContributeRocketWashInfoFragment {
    private AndroidBindingModule_ContributeRocketWashInfoFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(InfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InfoFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface InfoFragmentSubcomponent extends AndroidInjector<InfoFragment> {

        /**
         * The create method takes the fragment and returns the injector for it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InfoFragment> {
        }
    }
}
