/*
 * Provides member injection for ReleaseCobrandFragment through a dedicated subcomponent whose
 * factory is registered in the class-keyed map of injector factories used by Dagger Android's
 * dispatching injector.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.addcard.cobrand.add.ReleaseCobrandFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This binding module class handles android injection.
 */
@dagger.Module(subcomponents = AndroidBindingModule_ContributeReleaseCobrandFragmentInjector.ReleaseCobrandFragmentSubcomponent.class)
public abstract class AndroidBindingModule_ContributeReleaseCobrandFragmentInjector {
    private AndroidBindingModule_ContributeReleaseCobrandFragmentInjector() {
    }

    /**
     * Only an instance whose runtime class is exactly ReleaseCobrandFragment matches this key.
     */
    @Binds
    @IntoMap
    @ClassKey(ReleaseCobrandFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReleaseCobrandFragmentSubcomponent.Factory builder);

    /**
     * Inherits the parent's bindings and contributes none of its own.
     */
    @Subcomponent
    public interface ReleaseCobrandFragmentSubcomponent extends AndroidInjector<ReleaseCobrandFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReleaseCobrandFragment> {
        }
    }
}
