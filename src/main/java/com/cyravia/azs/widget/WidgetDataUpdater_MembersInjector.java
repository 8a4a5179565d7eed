/*
 * Fills the profileInteractor and updater fields of an existing WidgetDataUpdater from two
 * providers. injectMembers reads both providers on each call and writes the values through the
 * static setters, which can also be called one at a time with ready values.
 */
package com.cyravia.azs.widget;

import com.cyravia.azs.cabinet.interactor.ProfileInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetDataUpdater_MembersInjector implements MembersInjector<WidgetDataUpdater> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<WidgetUpdater> updaterProvider;

  public WidgetDataUpdater_MembersInjector(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<WidgetUpdater> updaterProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.updaterProvider = updaterProvider;
  }

  public static MembersInjector<WidgetDataUpdater> create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<WidgetUpdater> updaterProvider) {
    return new WidgetDataUpdater_MembersInjector(profileInteractorProvider, updaterProvider);
  }

  /**
   * The interactor is written before the updater, so if the updater provider throws, the
   * interactor stays set.
   */
  @Override
  public void injectMembers(WidgetDataUpdater instance) {
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectUpdater(instance, updaterProvider.get());
  }

  public static void injectProfileInteractor(WidgetDataUpdater instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  /**
   * Direct assignment with no null check; a later call simply replaces the field.
   */
  public static void injectUpdater(WidgetDataUpdater instance, WidgetUpdater updater) {
    instance.updater = updater;
  }
}
