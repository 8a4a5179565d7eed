/*
 * Builds a BonusAppWidgetSmall with its no-argument constructor and then fills its four dependency
 * fields, so callers receive an object that is ready to use. Instead of holding an injector, get
 * calls the static setters of BonusAppWidgetSmall_MembersInjector, which keeps the field-writing
 * code in one place.
 */
package com.cyravia.azs.ui.widget;

import com.cyravia.azs.cabinet.repo.ProfileRepo;
import com.cyravia.azs.data.PreferenceManager;
import com.cyravia.azs.preferences.WidgetPreferences;
import com.cyravia.azs.utils.DataFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusAppWidgetSmall_Factory implements Factory<BonusAppWidgetSmall> {
  private final Provider<ProfileRepo> repoProvider;

  private final Provider<DataFormatter> formatterProvider;

  private final Provider<WidgetPreferences> preferencesProvider;

  private final Provider<PreferenceManager> oldPreferencesProvider;

  public BonusAppWidgetSmall_Factory(Provider<ProfileRepo> repoProvider,
      Provider<DataFormatter> formatterProvider, Provider<WidgetPreferences> preferencesProvider,
      Provider<PreferenceManager> oldPreferencesProvider) {
    this.repoProvider = repoProvider;
    this.formatterProvider = formatterProvider;
    this.preferencesProvider = preferencesProvider;
    this.oldPreferencesProvider = oldPreferencesProvider;
  }

  /**
   * Creates a new widget on every call and asks each provider for a value in field order: repo,
   * formatter, preferences, oldPreferences.
   */
  @Override
  public BonusAppWidgetSmall get() {
    BonusAppWidgetSmall instance = newInstance();
    BonusAppWidgetSmall_MembersInjector.injectRepo(instance, repoProvider.get());
    BonusAppWidgetSmall_MembersInjector.injectFormatter(instance, formatterProvider.get());
    BonusAppWidgetSmall_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BonusAppWidgetSmall_MembersInjector.injectOldPreferences(instance, oldPreferencesProvider.get());
    return instance;
  }

  public static BonusAppWidgetSmall_Factory create(Provider<ProfileRepo> repoProvider,
      Provider<DataFormatter> formatterProvider, Provider<WidgetPreferences> preferencesProvider,
      Provider<PreferenceManager> oldPreferencesProvider) {
    return new BonusAppWidgetSmall_Factory(repoProvider, formatterProvider, preferencesProvider, oldPreferencesProvider);
  }

  /**
   * Only constructs the object. Its fields stay null until the inject calls in get or a members
   * injector have run.
   */
  public static BonusAppWidgetSmall newInstance() {
    return new BonusAppWidgetSmall();
  }
}
