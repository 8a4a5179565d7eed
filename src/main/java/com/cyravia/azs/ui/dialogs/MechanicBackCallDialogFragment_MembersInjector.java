/*
 * Injects the UserSettingsPreferences dependency into an existing MechanicBackCallDialogFragment.
 * injectMembers takes one value from the stored provider, and the static setter writes it straight
 * into the fragment's field, which therefore must be reachable from this package.
 */
package com.cyravia.azs.ui.dialogs;

import com.cyravia.azs.preferences.UserSettingsPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MechanicBackCallDialogFragment_MembersInjector
        implements MembersInjector<MechanicBackCallDialogFragment> {
  private final Provider<UserSettingsPreferences> userSettingsPreferencesProvider;

  public MechanicBackCallDialogFragment_MembersInjector(
          Provider<UserSettingsPreferences> userSettingsPreferencesProvider) {
    this.userSettingsPreferencesProvider = userSettingsPreferencesProvider;
  }

  public static MembersInjector<MechanicBackCallDialogFragment> create(
      Provider<UserSettingsPreferences> userSettingsPreferencesProvider) {
    return new MechanicBackCallDialogFragment_MembersInjector(userSettingsPreferencesProvider);
  }

  @Override
  public void injectMembers(MechanicBackCallDialogFragment instance) {
    // The provider is queried on each call, so two injected fragments may get one shared object or
    // two, depending on the binding.
    injectUserSettingsPreferences(instance, userSettingsPreferencesProvider.get());
  }

  public static void injectUserSettingsPreferences(MechanicBackCallDialogFragment instance,
      UserSettingsPreferences userSettingsPreferences) {
    instance.userSettingsPreferences = userSettingsPreferences;
  }
}
