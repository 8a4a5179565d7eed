/*
 * Builds a RatingInteractor from three providers: the rating repository, the StateHelper and the
 * rating preferences. create or the constructor only stores the providers, and each get call asks
 * all three for a value and passes them to newInstance. newInstance is the one place that calls
 * the RatingInteractor constructor, so it can also be called directly with ready objects.
 */
package com.cyravia.azs.cabinet.interactor;

import com.cyravia.azs.cabinet.StateHelper;
import com.cyravia.azs.cabinet.repo.RatingRepo;
import com.cyravia.azs.preferences.RatingPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingInteractor_Factory implements Factory<RatingInteractor> {
  private final Provider<RatingRepo> repoProvider;

  private final Provider<StateHelper> helperProvider;

  private final Provider<RatingPreferences> ratingPreferencesProvider;

  public RatingInteractor_Factory(Provider<RatingRepo> repoProvider,
      Provider<StateHelper> helperProvider, Provider<RatingPreferences> ratingPreferencesProvider) {
    this.repoProvider = repoProvider;
    this.helperProvider = helperProvider;
    this.ratingPreferencesProvider = ratingPreferencesProvider;
  }

  @Override
  public RatingInteractor get() {
    // The providers are read on every call, in repo, helper, preferences order, so each call
    // builds a new interactor.
    return newInstance(repoProvider.get(), helperProvider.get(), ratingPreferencesProvider.get());
  }

  public static RatingInteractor_Factory create(Provider<RatingRepo> repoProvider,
      Provider<StateHelper> helperProvider, Provider<RatingPreferences> ratingPreferencesProvider) {
    return new RatingInteractor_Factory(repoProvider, helperProvider, ratingPreferencesProvider);
  }

  public static RatingInteractor newInstance(RatingRepo repo, StateHelper helper,
      RatingPreferences ratingPreferences) {
    return new RatingInteractor(repo, helper, ratingPreferences);
  }
}
