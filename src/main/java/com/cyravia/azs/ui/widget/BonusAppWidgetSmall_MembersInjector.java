/*
 * Writes four dependencies into a BonusAppWidgetSmall that was built elsewhere. The providers
 * given at creation are read again on each injectMembers call. BonusAppWidgetSmall_Factory calls
 * the same static setters after its own construction, so both paths fill the fields the same way.
 */
package com.cyravia.azs.ui.widget;

import com.cyravia.azs.cabinet.repo.ProfileRepo;
import com.cyravia.azs.data.PreferenceManager;
import com.cyravia.azs.preferences.WidgetPreferences;
import com.cyravia.azs.utils.DataFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusAppWidgetSmall_MembersInjector implements MembersInjector<BonusAppWidgetSmall> {
  private final Provider<ProfileRepo> repoProvider;

  private final Provider<DataFormatter> formatterProvider;

  private final Provider<WidgetPreferences> preferencesProvider;

  /**
   * This is a separate provider from preferencesProvider and has a different type,
   * PreferenceManager rather than WidgetPreferences. Both fields are written and neither replaces
   * the other.
   */
  private final Provider<PreferenceManager> oldPreferencesProvider;

  public BonusAppWidgetSmall_MembersInjector(Provider<ProfileRepo> repoProvider,
      Provider<DataFormatter> formatterProvider, Provider<WidgetPreferences> preferencesProvider,
      Provider<PreferenceManager> oldPreferencesProvider) {
    this.repoProvider = repoProvider;
    this.formatterProvider = formatterProvider;
    this.preferencesProvider = preferencesProvider;
    this.oldPreferencesProvider = oldPreferencesProvider;
  }

  public static MembersInjector<BonusAppWidgetSmall> create(Provider<ProfileRepo> repoProvider,
      Provider<DataFormatter> formatterProvider, Provider<WidgetPreferences> preferencesProvider,
      Provider<PreferenceManager> oldPreferencesProvider) {
    return new BonusAppWidgetSmall_MembersInjector(repoProvider, formatterProvider, preferencesProvider, oldPreferencesProvider);
  }

  /**
   * Calling this twice on one widget overwrites all four fields with whatever the providers return
   * the second time.
   */
  @Override
  public void injectMembers(BonusAppWidgetSmall instance) {
    injectRepo(instance, repoProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectOldPreferences(instance, oldPreferencesProvider.get());
  }

  /**
   * Direct field write from the same package, with no copy and no null check.
   */
  public static void injectRepo(BonusAppWidgetSmall instance, ProfileRepo repo) {
    instance.repo = repo;
  }

  public static void injectFormatter(BonusAppWidgetSmall instance, DataFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectPreferences(BonusAppWidgetSmall instance,
      WidgetPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectOldPreferences(BonusAppWidgetSmall instance,
      PreferenceManager oldPreferences) {
    instance.oldPreferences = oldPreferences;
  }
}
