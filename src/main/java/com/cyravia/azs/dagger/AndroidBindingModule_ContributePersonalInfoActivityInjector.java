/*
 * Adds PersonalInfoActivity to dagger.android's class-keyed injector factory map, with a
 * subcomponent declared here doing its member injection.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    AndroidBindingModule_ContributePersonalInfoActivityInjector
        .PersonalInfoActivitySubcomponent
        .class)
public abstract class AndroidBindingModule_ContributePersonalInfoActivityInjector {
  private AndroidBindingModule_ContributePersonalInfoActivityInjector() {}

  /**
   * The abstract method has no body. Dagger wires the subcomponent factory in as the value for the
   * PersonalInfoActivity key.
   */
  @Binds
  @IntoMap
  @ClassKey(PersonalInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalInfoActivitySubcomponent.Factory builder);

  /**
   * This is a child of the installing component, so it sees that component's bindings.
   */
  @Subcomponent
  public interface PersonalInfoActivitySubcomponent extends AndroidInjector<PersonalInfoActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PersonalInfoActivity> {

    }
  }
}
