/*
 * Contributes the injector for SignInActivity through a subcomponent that installs
 * SignInActivityModule; the factory is entered under the activity's class in the injector map read
 * by the dispatching injector.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.auth.SignInActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidBindingModule_ContributeRocketWashSignInActivity.SignInActivitySubcomponent.class)
public abstract class AndroidBindingModule_ContributeRocketWashSignInActivity {
    private AndroidBindingModule_ContributeRocketWashSignInActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(SignInActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SignInActivitySubcomponent.Factory builder);

    /**
     * SignInActivityModule's bindings are visible only inside this subcomponent, alongside those
     * inherited from the parent.
     */
    @Subcomponent(modules = SignInActivityModule.class)
    public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SignInActivity> {
        }
    }
}
