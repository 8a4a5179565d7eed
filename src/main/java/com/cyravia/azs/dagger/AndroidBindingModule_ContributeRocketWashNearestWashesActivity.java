/*
 * Enables member injection of NearestWashesActivity: a subcomponent without modules of its own is
 * created for each injection from the factory stored under the activity's class in the multibound
 * injector map.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.washes.NearestWashesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidBindingModule_ContributeRocketWashNearestWashesActivity.NearestWashesActivitySubcomponent.class)
public abstract class AndroidBindingModule_ContributeRocketWashNearestWashesActivity {
    private AndroidBindingModule_ContributeRocketWashNearestWashesActivity() {
    }

    /**
     * Leaving this binding out makes injecting a NearestWashesActivity fail at runtime for lack of
     * a factory.
     */
    @Binds
    @IntoMap
    @ClassKey(NearestWashesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NearestWashesActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface NearestWashesActivitySubcomponent extends AndroidInjector<NearestWashesActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NearestWashesActivity> {
        }
    }
}
