/*
 * Registers AuthProfileActivity for Dagger Android injection through a subcomponent that installs
 * RwAuthProfileActivityModule; its factory is bound into the class-keyed injector map of any
 * component that includes this module.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.user.profile.AuthProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidBindingModule_ContributeRocketWashAuthProfileActivity.AuthProfileActivitySubcomponent.class)
public abstract class AndroidBindingModule_ContributeRocketWashAuthProfileActivity {
    /**
     * Never instantiated; all members are abstract or nested declarations.
     */
    private AndroidBindingModule_ContributeRocketWashAuthProfileActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AuthProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthProfileActivitySubcomponent.Factory builder);

    /**
     * Its own module's bindings join those inherited from the parent.
     */
    @Subcomponent(modules = RwAuthProfileActivityModule.class)
    public interface AuthProfileActivitySubcomponent extends AndroidInjector<AuthProfileActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AuthProfileActivity> {
        }
    }
}
