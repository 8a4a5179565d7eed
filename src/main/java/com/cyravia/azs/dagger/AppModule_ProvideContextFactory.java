/*
 * Turns the MainApplication from its provider into the Context binding through the static
 * AppModule.provideContext. Each get() asks the provider again and passes the result on; a null
 * from AppModule raises NullPointerException.
 */
package com.cyravia.azs.dagger;

import android.content.Context;

import com.cyravia.azs.MainApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<MainApplication> applicationProvider;

  public AppModule_ProvideContextFactory(Provider<MainApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(applicationProvider.get());
  }

  public static AppModule_ProvideContextFactory create(
      Provider<MainApplication> applicationProvider) {
    return new AppModule_ProvideContextFactory(applicationProvider);
  }

  /**
   * Callers that already hold an application can use this directly and skip the provider.
   */
  public static Context provideContext(MainApplication application) {
    return Preconditions.checkNotNull(AppModule.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
