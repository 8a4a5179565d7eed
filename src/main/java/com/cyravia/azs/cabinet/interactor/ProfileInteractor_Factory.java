/*
 * Builds ProfileInteractor, the largest constructor here, from fourteen dependencies: a profile
 * repository, ten preference-related objects (including the PreferenceManager held as
 * oldPreferences), a widget updater, the AzsGo token manager and an appeals interactor. The
 * factory keeps one provider per dependency, all assigned in its constructor. get() resolves all
 * fourteen left to right and passes them to newInstance, which calls the constructor, so each call
 * returns a new interactor. create is a static equivalent of the constructor. Because the
 * parameters are positional, their order in the constructor, create, get and newInstance must stay
 * aligned.
 */
package com.cyravia.azs.cabinet.interactor;

import com.cyravia.azs.azsgo.AzsGoTokenManager;
import com.cyravia.azs.cabinet.repo.ProfileRepo;
import com.cyravia.azs.data.PreferenceManager;
import com.cyravia.azs.preferences.AppPreferences;
import com.cyravia.azs.preferences.AppealsPreferences;
import com.cyravia.azs.preferences.AzsGoPreferences;
import com.cyravia.azs.preferences.CardPreferences;
import com.cyravia.azs.preferences.RatingPreferences;
import com.cyravia.azs.preferences.SessionPreferences;
import com.cyravia.azs.preferences.UserSettingsPreferences;
import com.cyravia.azs.preferences.VirtualCobrandPreferences;
import com.cyravia.azs.preferences.WidgetPreferences;
import com.cyravia.azs.settings.appeals.AppealsInteractor;
import com.cyravia.azs.widget.WidgetUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
  private final Provider<ProfileRepo> repoProvider;

  /**
   * Although it is named preferencesProvider, this provider is typed UserSettingsPreferences, and
   * its value fills the constructor's preferences parameter.
   */
  private final Provider<UserSettingsPreferences> preferencesProvider;

  /**
   * PreferenceManager comes from the data package rather than the preferences package, and it is
   * passed to the constructor as oldPreferences.
   */
  private final Provider<PreferenceManager> oldPreferencesProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  private final Provider<CardPreferences> cardPreferencesProvider;

  private final Provider<RatingPreferences> ratingPreferencesProvider;

  /**
   * The interactor receives both a WidgetUpdater and WidgetPreferences, so the widget updater and
   * the widget settings arrive as separate dependencies.
   */
  private final Provider<WidgetUpdater> widgetUpdaterProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<VirtualCobrandPreferences> virtualCobrandPreferencesProvider;

  private final Provider<AzsGoPreferences> azsGoPreferencesProvider;

  /**
   * AuthInteractor also injects the AzsGoTokenManager type. Whether both interactors see one
   * instance depends on how this provider is bound.
   */
  private final Provider<AzsGoTokenManager> azsGoTokenManagerProvider;

  private final Provider<AppealsPreferences> appealsPreferencesProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * This dependency is another interactor, so resolving it may pull in its own dependencies before
   * this interactor is built.
   */
  private final Provider<AppealsInteractor> appealsInteractorProvider;

  public ProfileInteractor_Factory(Provider<ProfileRepo> repoProvider,
      Provider<UserSettingsPreferences> preferencesProvider,
      Provider<PreferenceManager> oldPreferencesProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<CardPreferences> cardPreferencesProvider,
      Provider<RatingPreferences> ratingPreferencesProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<VirtualCobrandPreferences> virtualCobrandPreferencesProvider,
      Provider<AzsGoPreferences> azsGoPreferencesProvider,
      Provider<AzsGoTokenManager> azsGoTokenManagerProvider,
      Provider<AppealsPreferences> appealsPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppealsInteractor> appealsInteractorProvider) {
    this.repoProvider = repoProvider;
    this.preferencesProvider = preferencesProvider;
    this.oldPreferencesProvider = oldPreferencesProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.cardPreferencesProvider = cardPreferencesProvider;
    this.ratingPreferencesProvider = ratingPreferencesProvider;
    this.widgetUpdaterProvider = widgetUpdaterProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.virtualCobrandPreferencesProvider = virtualCobrandPreferencesProvider;
    this.azsGoPreferencesProvider = azsGoPreferencesProvider;
    this.azsGoTokenManagerProvider = azsGoTokenManagerProvider;
    this.appealsPreferencesProvider = appealsPreferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.appealsInteractorProvider = appealsInteractorProvider;
  }

  @Override
  public ProfileInteractor get() {
    // All fourteen providers are asked on every get(), in the order written. If a provider throws,
    // construction stops before the constructor runs and no interactor is returned.
    return newInstance(repoProvider.get(), preferencesProvider.get(), oldPreferencesProvider.get(), sessionPreferencesProvider.get(), cardPreferencesProvider.get(), ratingPreferencesProvider.get(), widgetUpdaterProvider.get(), widgetPreferencesProvider.get(), virtualCobrandPreferencesProvider.get(), azsGoPreferencesProvider.get(), azsGoTokenManagerProvider.get(), appealsPreferencesProvider.get(), appPreferencesProvider.get(), appealsInteractorProvider.get());
  }

  public static ProfileInteractor_Factory create(Provider<ProfileRepo> repoProvider,
      Provider<UserSettingsPreferences> preferencesProvider,
      Provider<PreferenceManager> oldPreferencesProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<CardPreferences> cardPreferencesProvider,
      Provider<RatingPreferences> ratingPreferencesProvider,
      Provider<WidgetUpdater> widgetUpdaterProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<VirtualCobrandPreferences> virtualCobrandPreferencesProvider,
      Provider<AzsGoPreferences> azsGoPreferencesProvider,
      Provider<AzsGoTokenManager> azsGoTokenManagerProvider,
      Provider<AppealsPreferences> appealsPreferencesProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<AppealsInteractor> appealsInteractorProvider) {
    // The argument list mirrors the constructor exactly, and all fourteen provider types differ,
    // so the compiler rejects any misordering.
    return new ProfileInteractor_Factory(repoProvider, preferencesProvider, oldPreferencesProvider, sessionPreferencesProvider, cardPreferencesProvider, ratingPreferencesProvider, widgetUpdaterProvider, widgetPreferencesProvider, virtualCobrandPreferencesProvider, azsGoPreferencesProvider, azsGoTokenManagerProvider, appealsPreferencesProvider, appPreferencesProvider, appealsInteractorProvider);
  }

  /**
   * The parameter named tokenManager receives the value from azsGoTokenManagerProvider. Every
   * other parameter matches its provider field's name without the Provider suffix.
   */
  public static ProfileInteractor newInstance(ProfileRepo repo,
      UserSettingsPreferences preferences, PreferenceManager oldPreferences,
      SessionPreferences sessionPreferences, CardPreferences cardPreferences,
      RatingPreferences ratingPreferences, WidgetUpdater widgetUpdater,
      WidgetPreferences widgetPreferences,
      VirtualCobrandPreferences virtualCobrandPreferences,
      AzsGoPreferences azsGoPreferences, AzsGoTokenManager tokenManager,
      AppealsPreferences appealsPreferences, AppPreferences appPreferences,
      AppealsInteractor appealsInteractor) {
    // The arguments pass straight to the constructor unchanged and unchecked, so a null from any
    // provider reaches ProfileInteractor as null.
    return new ProfileInteractor(repo, preferences, oldPreferences, sessionPreferences, cardPreferences, ratingPreferences, widgetUpdater, widgetPreferences, virtualCobrandPreferences, azsGoPreferences, tokenManager, appealsPreferences, appPreferences, appealsInteractor);
  }
}
