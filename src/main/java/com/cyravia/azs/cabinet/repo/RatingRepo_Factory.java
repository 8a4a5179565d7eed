/*
 * Creates a RatingRepo from an Api and a FeedbackStorage, keeping both as Providers and resolving
 * them, Api first, only when get is called.
 */
package com.cyravia.azs.cabinet.repo;

import com.cyravia.azs.api.Api;
import com.cyravia.azs.storage.app.interfaces.FeedbackStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingRepo_Factory implements Factory<RatingRepo> {
  private final Provider<Api> apiProvider;

  /**
   * Source of the FeedbackStorage passed as RatingRepo's second constructor argument.
   */
  private final Provider<FeedbackStorage> feedbackStorageProvider;

  public RatingRepo_Factory(Provider<Api> apiProvider,
      Provider<FeedbackStorage> feedbackStorageProvider) {
    this.apiProvider = apiProvider;
    this.feedbackStorageProvider = feedbackStorageProvider;
  }

  @Override
  public RatingRepo get() {
    return newInstance(apiProvider.get(), feedbackStorageProvider.get());
  }

  public static RatingRepo_Factory create(Provider<Api> apiProvider,
      Provider<FeedbackStorage> feedbackStorageProvider) {
    return new RatingRepo_Factory(apiProvider, feedbackStorageProvider);
  }

  /**
   * Lets callers holding both dependencies build the repository without going through Providers.
   */
  public static RatingRepo newInstance(Api api, FeedbackStorage feedbackStorage) {
    return new RatingRepo(api, feedbackStorage);
  }
}
