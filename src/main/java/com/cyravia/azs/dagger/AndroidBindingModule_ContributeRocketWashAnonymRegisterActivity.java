/*
 * Makes AnonymRegisterActivity injectable: injecting it looks up this factory by class, creates a
 * subcomponent holding that activity instance plus the bindings of AnonymRegisterActivityModule,
 * and injects its fields.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.user.registration.AnonymRegisterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidBindingModule_ContributeRocketWashAnonymRegisterActivity.AnonymRegisterActivitySubcomponent.class)
public abstract class AndroidBindingModule_ContributeRocketWashAnonymRegisterActivity {
    private AndroidBindingModule_ContributeRocketWashAnonymRegisterActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(AnonymRegisterActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnonymRegisterActivitySubcomponent.Factory builder);

    /**
     * The activity instance passed to create is bound in this subcomponent, so
     * AnonymRegisterActivityModule may depend on it.
     */
    @Subcomponent(modules = AnonymRegisterActivityModule.class)
    public interface AnonymRegisterActivitySubcomponent extends AndroidInjector<AnonymRegisterActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AnonymRegisterActivity> {
        }
    }
}
