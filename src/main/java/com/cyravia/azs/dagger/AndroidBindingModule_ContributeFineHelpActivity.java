/*
 * Declares a Dagger subcomponent for HelpActivity and binds its factory under HelpActivity.class
 * in the map of AndroidInjector factories that a DispatchingAndroidInjector reads.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.partners.fines.help.HelpActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeFineHelpActivity.HelpActivitySubcomponent.class
)
public abstract class AndroidBindingModule_ContributeFineHelpActivity {
  private AndroidBindingModule_ContributeFineHelpActivity() {}

  /**
   * The key is HelpActivity.class, and that key alone selects which instances this binding
   * injects.
   */
  @Binds
  @IntoMap
  @ClassKey(HelpActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HelpActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HelpActivitySubcomponent extends AndroidInjector<HelpActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HelpActivity> {}
  }
}
