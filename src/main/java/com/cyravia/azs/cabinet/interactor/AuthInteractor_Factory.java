/*
 * Constructs AuthInteractor from five injected dependencies: the auth repository, the state
 * helper, the session preferences, a PreferenceManager held as oldPreferences, and the AzsGo token
 * manager. The factory stores one provider per dependency, and get() asks each of them in
 * constructor order before calling newInstance, which invokes the constructor. create and the
 * public constructor are two equivalent ways to build the factory.
 */
package com.cyravia.azs.cabinet.interactor;

import com.cyravia.azs.azsgo.AzsGoTokenManager;
import com.cyravia.azs.cabinet.StateHelper;
import com.cyravia.azs.cabinet.repo.AuthRepo;
import com.cyravia.azs.data.PreferenceManager;
import com.cyravia.azs.preferences.SessionPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInteractor_Factory implements Factory<AuthInteractor> {
  private final Provider<AuthRepo> repoProvider;

  private final Provider<StateHelper> helperProvider;

  private final Provider<SessionPreferences> sessionPreferencesProvider;

  /**
   * Although it is named oldPreferences, this provider's type is PreferenceManager from the data
   * package, not a class from the preferences package.
   */
  private final Provider<PreferenceManager> oldPreferencesProvider;

  private final Provider<AzsGoTokenManager> azsGoTokenManagerProvider;

  public AuthInteractor_Factory(Provider<AuthRepo> repoProvider,
      Provider<StateHelper> helperProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<PreferenceManager> oldPreferencesProvider,
      Provider<AzsGoTokenManager> azsGoTokenManagerProvider) {
    this.repoProvider = repoProvider;
    this.helperProvider = helperProvider;
    this.sessionPreferencesProvider = sessionPreferencesProvider;
    this.oldPreferencesProvider = oldPreferencesProvider;
    this.azsGoTokenManagerProvider = azsGoTokenManagerProvider;
  }

  @Override
  public AuthInteractor get() {
    // Java evaluates the arguments left to right, so the providers run in constructor order and
    // any side effects of creating these dependencies happen in that order.
    return newInstance(repoProvider.get(), helperProvider.get(), sessionPreferencesProvider.get(), oldPreferencesProvider.get(), azsGoTokenManagerProvider.get());
  }

  public static AuthInteractor_Factory create(Provider<AuthRepo> repoProvider,
      Provider<StateHelper> helperProvider,
      Provider<SessionPreferences> sessionPreferencesProvider,
      Provider<PreferenceManager> oldPreferencesProvider,
      Provider<AzsGoTokenManager> azsGoTokenManagerProvider) {
    return new AuthInteractor_Factory(repoProvider, helperProvider, sessionPreferencesProvider, oldPreferencesProvider, azsGoTokenManagerProvider);
  }

  /**
   * The parameter named tokenManager receives the value that get() takes from
   * azsGoTokenManagerProvider.
   */
  public static AuthInteractor newInstance(AuthRepo repo, StateHelper helper,
      SessionPreferences sessionPreferences, PreferenceManager oldPreferences,
      AzsGoTokenManager tokenManager) {
    // Every call builds a new AuthInteractor and does not check the arguments, so a null from any
    // provider reaches the constructor unchanged.
    return new AuthInteractor(repo, helper, sessionPreferences, oldPreferences, tokenManager);
  }
}
