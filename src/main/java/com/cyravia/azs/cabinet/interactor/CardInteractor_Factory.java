/*
 * Assembles CardInteractor from eight dependencies: a state helper, card and rating repositories,
 * a ProfileInteractor, three preference stores and the AzsesStorage interface. Each dependency has
 * its own provider field. get() resolves them all left to right in constructor order, then
 * newInstance passes them to the constructor, so every call produces a new interactor. The profile
 * dependency is itself an interactor, so resolving it through its provider may in turn require
 * building that interactor's own dependencies.
 */
package com.cyravia.azs.cabinet.interactor;

import com.cyravia.azs.cabinet.StateHelper;
import com.cyravia.azs.cabinet.repo.CardRepo;
import com.cyravia.azs.cabinet.repo.RatingRepo;
import com.cyravia.azs.preferences.AzsGoPreferences;
import com.cyravia.azs.preferences.CardPreferences;
import com.cyravia.azs.preferences.RatingPreferences;
import com.cyravia.azs.storage.app.interfaces.AzsesStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardInteractor_Factory implements Factory<CardInteractor> {
  private final Provider<StateHelper> helperProvider;

  private final Provider<CardRepo> repoProvider;

  /**
   * This provider supplies another interactor. The ProfileInteractor constructor shown later takes
   * no CardInteractor, so the two constructors shown do not depend on each other in a cycle.
   */
  private final Provider<ProfileInteractor> profileProvider;

  private final Provider<CardPreferences> cardPreferencesProvider;

  private final Provider<RatingPreferences> ratingPreferencesProvider;

  private final Provider<AzsGoPreferences> azsGoPreferencesProvider;

  private final Provider<AzsesStorage> azsesStorageProvider;

  /**
   * The rating repository comes last in the constructor, after the storage interface, even though
   * the rating preferences appear earlier.
   */
  private final Provider<RatingRepo> ratingRepoProvider;

  public CardInteractor_Factory(Provider<StateHelper> helperProvider,
      Provider<CardRepo> repoProvider, Provider<ProfileInteractor> profileProvider,
      Provider<CardPreferences> cardPreferencesProvider,
      Provider<RatingPreferences> ratingPreferencesProvider,
      Provider<AzsGoPreferences> azsGoPreferencesProvider,
      Provider<AzsesStorage> azsesStorageProvider,
      Provider<RatingRepo> ratingRepoProvider) {
    this.helperProvider = helperProvider;
    this.repoProvider = repoProvider;
    this.profileProvider = profileProvider;
    this.cardPreferencesProvider = cardPreferencesProvider;
    this.ratingPreferencesProvider = ratingPreferencesProvider;
    this.azsGoPreferencesProvider = azsGoPreferencesProvider;
    this.azsesStorageProvider = azsesStorageProvider;
    this.ratingRepoProvider = ratingRepoProvider;
  }

  @Override
  public CardInteractor get() {
    // The arguments are positional, and each of the eight has a distinct type, so a wrong order
    // fails to compile instead of silently swapping values.
    return newInstance(helperProvider.get(), repoProvider.get(), profileProvider.get(), cardPreferencesProvider.get(), ratingPreferencesProvider.get(), azsGoPreferencesProvider.get(), azsesStorageProvider.get(), ratingRepoProvider.get());
  }

  public static CardInteractor_Factory create(Provider<StateHelper> helperProvider,
      Provider<CardRepo> repoProvider, Provider<ProfileInteractor> profileProvider,
      Provider<CardPreferences> cardPreferencesProvider,
      Provider<RatingPreferences> ratingPreferencesProvider,
      Provider<AzsGoPreferences> azsGoPreferencesProvider,
      Provider<AzsesStorage> azsesStorageProvider,
      Provider<RatingRepo> ratingRepoProvider) {
    return new CardInteractor_Factory(helperProvider, repoProvider, profileProvider, cardPreferencesProvider, ratingPreferencesProvider, azsGoPreferencesProvider, azsesStorageProvider, ratingRepoProvider);
  }

  /**
   * This static entry point skips the providers, for callers that already hold all eight
   * dependencies.
   */
  public static CardInteractor newInstance(StateHelper helper, CardRepo repo,
      ProfileInteractor profileInteractor, CardPreferences cardPreferences,
      RatingPreferences ratingPreferences, AzsGoPreferences azsGoPreferences,
      AzsesStorage azsesStorage, RatingRepo ratingRepo) {
    // The arguments are passed to the constructor unchanged and unchecked.
    return new CardInteractor(helper, repo, profileInteractor, cardPreferences, ratingPreferences, azsGoPreferences, azsesStorage, ratingRepo);
  }
}
