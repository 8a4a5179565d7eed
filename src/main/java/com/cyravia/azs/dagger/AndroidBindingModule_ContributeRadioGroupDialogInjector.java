/*
 * Binds a factory for the RadioGroupDialog subcomponent into the map of injector factories keyed
 * by class; injecting a RadioGroupDialog looks up this entry, builds the subcomponent with the
 * dialog and fills its injected fields.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.profile.dialogs.RadioGroupDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This binding module class handles android injection.
 */
@dagger.Module(subcomponents = AndroidBindingModule_ContributeRadioGroupDialogInjector.RadioGroupDialogSubcomponent.class)
public abstract class AndroidBindingModule_ContributeRadioGroupDialogInjector {
    private AndroidBindingModule_ContributeRadioGroupDialogInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(RadioGroupDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RadioGroupDialogSubcomponent.Factory builder);

    /**
     * Declares no modules, so every dependency of the dialog must come from the enclosing
     * component.
     */
    @Subcomponent
    public interface RadioGroupDialogSubcomponent extends AndroidInjector<RadioGroupDialog> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RadioGroupDialog> {
        }
    }
}
