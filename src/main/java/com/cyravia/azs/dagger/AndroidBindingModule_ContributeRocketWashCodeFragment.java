/*
 * Registers a subcomponent without modules that injects CodeFragment, with its factory keyed by
 * the fragment's class in the injector map that Dagger Android consults when a CodeFragment is
 * injected.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.auth.CodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidBindingModule_ContributeRocketWashCodeFragment.CodeFragmentSubcomponent.class)
public abstract class AndroidBindingModule_ContributeRocketWashCodeFragment {
    private AndroidBindingModule_ContributeRocketWashCodeFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(CodeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CodeFragmentSubcomponent.Factory builder);

    /**
     * No extra modules, so all dependencies come from the parent.
     */
    @Subcomponent
    public interface CodeFragmentSubcomponent extends AndroidInjector<CodeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CodeFragment> {
        }
    }
}
