/*
 * Makes ProfileCardsFragment injectable: its subcomponent factory is bound into a class-keyed map,
 * from which Dagger Android's dispatching injector picks the factory matching an instance, creates
 * the subcomponent and injects the fragment.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.authorization.pfofilecards.ProfileCardsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This binding module class handles android injection.
 */
@dagger.Module(subcomponents = AndroidBindingModule_ContributeProfileCardsFragmentInjector.ProfileCardsFragmentSubcomponent.class)
public abstract class AndroidBindingModule_ContributeProfileCardsFragmentInjector {
    private AndroidBindingModule_ContributeProfileCardsFragmentInjector() {
    }

    /**
     * Keyed by the exact class, so a subclass finds no entry; a second binding for the same key is
     * rejected by Dagger.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileCardsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileCardsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ProfileCardsFragmentSubcomponent extends AndroidInjector<ProfileCardsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileCardsFragment> {
        }
    }
}
