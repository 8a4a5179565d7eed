/*
 * Declares a Dagger subcomponent for BirthDateDialog and binds its factory under
 * BirthDateDialog.class in the map of AndroidInjector factories. A DispatchingAndroidInjector uses
 * that entry to inject the dialog.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.profile.dialogs.BirthDateDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeBirthDateDialogInjector.BirthDateDialogSubcomponent.class
)
public abstract class AndroidBindingModule_ContributeBirthDateDialogInjector {
  private AndroidBindingModule_ContributeBirthDateDialogInjector() {}

  @Binds
  @IntoMap
  @ClassKey(BirthDateDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BirthDateDialogSubcomponent.Factory builder);

  /**
   * Empty body: inject comes from AndroidInjector and create(instance) from
   * AndroidInjector.Factory, both supplied by Dagger.
   */
  @Subcomponent
  public interface BirthDateDialogSubcomponent extends AndroidInjector<BirthDateDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BirthDateDialog> {}
  }
}
