/*
 * Registers a subcomponent that member-injects MailingSettingsActivity, and exposes its factory in
 * dagger.android's map of injector factories keyed by class.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.profile.categories.mailing.MailingSettingsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    AndroidBindingModule_ContributeMailingSettingsActivityInjector
        .MailingSettingsActivitySubcomponent
        .class)
public abstract class AndroidBindingModule_ContributeMailingSettingsActivityInjector {
  private AndroidBindingModule_ContributeMailingSettingsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(MailingSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MailingSettingsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MailingSettingsActivitySubcomponent extends AndroidInjector<MailingSettingsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MailingSettingsActivity> {

    }
  }
}
