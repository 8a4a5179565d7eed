/*
 * Fills the injected fields of an existing PersonalInfoActivity. injectMembers takes the ViewModel
 * factory from its provider and sets it through BaseActivity_MembersInjector, then sets the
 * activity's formatter field with a DataFormatter. The activity must already be constructed,
 * because injection writes fields rather than creating it.
 */
package com.cyravia.azs.cabinet.profile.categories.personal;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.utils.DataFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoActivity_MembersInjector implements MembersInjector<PersonalInfoActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<DataFormatter> formatterProvider;

  public PersonalInfoActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<DataFormatter> formatterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.formatterProvider = formatterProvider;
  }

  public static MembersInjector<PersonalInfoActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<DataFormatter> formatterProvider) {
    return new PersonalInfoActivity_MembersInjector(vmFactoryProvider, formatterProvider);
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    // The ViewModel factory is set through the base injector first, and the formatter follows.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectFormatter(instance, formatterProvider.get());
  }

  /**
   * Writes the field directly, so formatter must stay visible from this package.
   */
  public static void injectFormatter(PersonalInfoActivity instance, DataFormatter formatter) {
    instance.formatter = formatter;
  }
}
