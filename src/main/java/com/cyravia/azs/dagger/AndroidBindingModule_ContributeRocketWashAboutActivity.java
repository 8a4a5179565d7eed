/*
 * Registers an injector for RwAboutActivity whose subcomponent installs RwAboutActivityModule, so
 * that module's bindings exist only while injecting this activity; the factory is stored in the
 * class-keyed injector map.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.about.RwAboutActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidBindingModule_ContributeRocketWashAboutActivity.RwAboutActivitySubcomponent.class)
public abstract class AndroidBindingModule_ContributeRocketWashAboutActivity {
    private AndroidBindingModule_ContributeRocketWashAboutActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(RwAboutActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RwAboutActivitySubcomponent.Factory builder);

    /**
     * Bindings from RwAboutActivityModule are visible only inside this subcomponent, not to the
     * parent or to other injectors.
     */
    @Subcomponent(modules = RwAboutActivityModule.class)
    public interface RwAboutActivitySubcomponent extends AndroidInjector<RwAboutActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RwAboutActivity> {
        }
    }
}
