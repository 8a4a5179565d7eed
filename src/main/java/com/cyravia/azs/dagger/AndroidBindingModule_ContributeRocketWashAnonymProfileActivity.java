/*
 * Contributes an injector for AnonymProfileActivity built from a subcomponent that adds
 * RwAnonymProfileActivityModule to its parent's bindings; the subcomponent factory is entered in
 * the class-keyed map read by the dispatching injector.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.rocketwash.user.profile.AnonymProfileActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AndroidBindingModule_ContributeRocketWashAnonymProfileActivity.AnonymProfileActivitySubcomponent.class)
public abstract class AndroidBindingModule_ContributeRocketWashAnonymProfileActivity {
    private AndroidBindingModule_ContributeRocketWashAnonymProfileActivity() {
    }

    /**
     * The map holds one entry per class key; a second module binding AnonymProfileActivity the
     * same way is rejected as a duplicate.
     */
    @Binds
    @IntoMap
    @ClassKey(AnonymProfileActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnonymProfileActivitySubcomponent.Factory builder);

    @Subcomponent(modules = RwAnonymProfileActivityModule.class)
    public interface AnonymProfileActivitySubcomponent extends AndroidInjector<AnonymProfileActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AnonymProfileActivity> {
        }
    }
}
