/*
 * Registers the PhoneFragment injector: its subcomponent factory is stored in the class-keyed
 * injector map, from which Dagger Android retrieves it to inject each PhoneFragment instance.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.auth.PhoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidBindingModule_ContributeRocketWashPhoneFragment.PhoneFragmentSubcomponent.class)
public abstract class AndroidBindingModule_ContributeRocketWashPhoneFragment {
    private AndroidBindingModule_ContributeRocketWashPhoneFragment() {
    }

    /**
     * Removing this entry leaves PhoneFragment with no factory, so injecting it fails at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(PhoneFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PhoneFragmentSubcomponent extends AndroidInjector<PhoneFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhoneFragment> {
        }
    }
}
