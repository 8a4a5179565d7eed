/*
 * Declares a Dagger subcomponent for FineActivity and binds its factory, keyed by
 * FineActivity.class, into the AndroidInjector factory map that a DispatchingAndroidInjector
 * reads.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.partners.fines.finedetails.FineActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = AndroidBindingModule_ContributeFineActivityInjector.FineActivitySubcomponent.class
)
public abstract class AndroidBindingModule_ContributeFineActivityInjector {
  private AndroidBindingModule_ContributeFineActivityInjector() {}

  /**
   * Declaration only; a second FineActivity.class key in the graph fails the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(FineActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FineActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface FineActivitySubcomponent extends AndroidInjector<FineActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FineActivity> {}
  }
}
