/*
 * Puts a PasswordDialog entry into dagger.android's class-keyed map of injector factories, so the
 * dialog is injected by its own subcomponent.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.profile.dialogs.PasswordDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    AndroidBindingModule_ContributePasswordDialogInjector
        .PasswordDialogSubcomponent
        .class)
public abstract class AndroidBindingModule_ContributePasswordDialogInjector {
  /**
   * Not instantiable.
   */
  private AndroidBindingModule_ContributePasswordDialogInjector() {}

  /**
   * Dagger implements the factory. This binding exposes it under the wildcard value type that all
   * map entries share.
   */
  @Binds
  @IntoMap
  @ClassKey(PasswordDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface PasswordDialogSubcomponent extends AndroidInjector<PasswordDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PasswordDialog> {

    }
  }
}
