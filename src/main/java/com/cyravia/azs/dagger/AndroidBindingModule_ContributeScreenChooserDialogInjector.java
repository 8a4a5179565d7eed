/*
 * Registers a dagger.android injector for ScreenChooserDialog: the subcomponent factory is bound
 * into a map under the dialog's class key, and injecting a dialog looks up that key to create the
 * subcomponent that fills its fields.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.settings.ScreenChooserDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    AndroidBindingModule_ContributeScreenChooserDialogInjector
        .ScreenChooserDialogSubcomponent
        .class)
public abstract class AndroidBindingModule_ContributeScreenChooserDialogInjector {
  private AndroidBindingModule_ContributeScreenChooserDialogInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ScreenChooserDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScreenChooserDialogSubcomponent.Factory builder);

  /**
   * No modules are listed, so the subcomponent offers the dialog instance plus whatever the parent
   * component exposes.
   */
  @Subcomponent
  public interface ScreenChooserDialogSubcomponent extends AndroidInjector<ScreenChooserDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ScreenChooserDialog> {

    }
  }
}
