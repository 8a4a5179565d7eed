/*
 * Lets ProfileDetailsActivity receive injected members through a subcomponent created for each
 * injection, whose factory is reachable by class key in the multibound map of any component that
 * installs this module.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.profile.ProfileDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This binding module class handles android injection.
 */
@dagger.Module(subcomponents = AndroidBindingModule_ContributeProfileDetailsActivityInjector.ProfileDetailsActivitySubcomponent.class)
public abstract class AndroidBindingModule_ContributeProfileDetailsActivityInjector {
  /**
   * Only abstract bindings live here, so the module is never instantiated.
   */
  private AndroidBindingModule_ContributeProfileDetailsActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ProfileDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileDetailsActivitySubcomponent.Factory builder);

  /**
   * Declares no modules, so it sees only the bindings of its parent component.
   */
  @Subcomponent
  public interface ProfileDetailsActivitySubcomponent extends AndroidInjector<ProfileDetailsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileDetailsActivity> {}
  }
}
