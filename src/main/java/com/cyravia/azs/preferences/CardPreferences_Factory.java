/*
 * Creates the card preferences object for Dagger from an Android Context. Each get() call takes a
 * context from the provider and builds a new instance through newInstance, because the factory
 * itself stores no result.
 */
package com.cyravia.azs.preferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPreferences_Factory implements Factory<CardPreferences> {
  private final Provider<Context> contextProvider;

  public CardPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CardPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static CardPreferences_Factory create(Provider<Context> contextProvider) {
    return new CardPreferences_Factory(contextProvider);
  }

  public static CardPreferences newInstance(Context context) {
    return new CardPreferences(context);
  }
}
