/*
 * Contributes an injector for RegionsActivity: its subcomponent factory goes into the multibound
 * map under the activity's class, where the dispatching injector finds it and injects that
 * activity.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.profile.regions.RegionsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This binding module class handles android injection.
 */
@dagger.Module(subcomponents = AndroidBindingModule_ContributeRegionsActivityInjector.RegionsActivitySubcomponent.class)
public abstract class AndroidBindingModule_ContributeRegionsActivityInjector {
    /**
     * Prevents instantiation; Dagger uses the abstract bindings without creating the module.
     */
    private AndroidBindingModule_ContributeRegionsActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(RegionsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegionsActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface RegionsActivitySubcomponent extends AndroidInjector<RegionsActivity> {

        /**
         * Each call of create makes a fresh subcomponent for the given activity.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegionsActivity> {
        }
    }
}
