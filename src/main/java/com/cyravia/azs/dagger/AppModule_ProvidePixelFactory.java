/*
 * Supplies an AppEventsLogger from AppModule.providePixel, fed with the Context from the provider
 * on each get(). The static method throws NullPointerException if AppModule returns null.
 */
package com.cyravia.azs.dagger;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePixelFactory implements Factory<AppEventsLogger> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePixelFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    return providePixel(contextProvider.get());
  }

  public static AppModule_ProvidePixelFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePixelFactory(contextProvider);
  }

  /**
   * Callers with a Context at hand can use this directly; nothing here caches the logger, so each
   * call goes back to AppModule.
   */
  public static AppEventsLogger providePixel(Context context) {
    return Preconditions.checkNotNull(AppModule.providePixel(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
