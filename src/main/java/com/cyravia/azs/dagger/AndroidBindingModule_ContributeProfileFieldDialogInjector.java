/*
 * Registers ProfileFieldDialog with Dagger Android: the subcomponent below injects one dialog
 * instance, and its factory is placed in the class-keyed injector map so the dispatching injector
 * can find it by the dialog's class.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.profile.dialogs.ProfileFieldDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This class handles android injection.
 */
@dagger.Module(subcomponents = AndroidBindingModule_ContributeProfileFieldDialogInjector.ProfileFieldDialogSubcomponent.class)
public abstract class AndroidBindingModule_ContributeProfileFieldDialogInjector {
    private AndroidBindingModule_ContributeProfileFieldDialogInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProfileFieldDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFieldDialogSubcomponent.Factory builder);

    @Subcomponent
    public interface ProfileFieldDialogSubcomponent extends AndroidInjector<ProfileFieldDialog> {

        /**
         * Calling create with a dialog binds that instance into the new subcomponent before its
         * members are injected.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileFieldDialog> {
        }
    }
}
