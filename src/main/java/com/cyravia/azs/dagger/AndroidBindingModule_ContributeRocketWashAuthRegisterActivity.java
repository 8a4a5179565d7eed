/*
 * Contributes the injector for AuthRegisterActivity: the subcomponent, extended with
 * AuthRegisterActivityModule, is produced by a factory that @Binds places in the class-keyed map
 * used by the dispatching injector.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.user.registration.AuthRegisterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidBindingModule_ContributeRocketWashAuthRegisterActivity.AuthRegisterActivitySubcomponent.class)
public abstract class AndroidBindingModule_ContributeRocketWashAuthRegisterActivity {
    private AndroidBindingModule_ContributeRocketWashAuthRegisterActivity() {
    }

    /**
     * Binding to the supertype AndroidInjector.Factory<?> lets this factory sit in a map shared
     * with factories for other injectable classes.
     */
    @Binds
    @IntoMap
    @ClassKey(AuthRegisterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AuthRegisterActivitySubcomponent.Factory builder);

    @Subcomponent(modules = AuthRegisterActivityModule.class)
    public interface AuthRegisterActivitySubcomponent extends AndroidInjector<AuthRegisterActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AuthRegisterActivity> {
        }
    }
}
