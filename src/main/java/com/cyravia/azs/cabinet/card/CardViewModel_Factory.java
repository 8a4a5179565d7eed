/*
 * Creates CardViewModel by constructor injection. get() asks the interactor provider and then the
 * formatter provider, in that order, and passes both values to the constructor through
 * newInstance. The static create and newInstance let callers build a factory, or a view model
 * directly, without going through get().
 */
package com.cyravia.azs.cabinet.card;

import com.cyravia.azs.cabinet.interactor.CardInteractor;
import com.cyravia.azs.utils.DataFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardViewModel_Factory implements Factory<CardViewModel> {
  private final Provider<CardInteractor> interactorProvider;

  private final Provider<DataFormatter> formatterProvider;

  public CardViewModel_Factory(Provider<CardInteractor> interactorProvider,
      Provider<DataFormatter> formatterProvider) {
    this.interactorProvider = interactorProvider;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public CardViewModel get() {
    // Each call returns a new view model, because newInstance always calls the constructor.
    return newInstance(interactorProvider.get(), formatterProvider.get());
  }

  public static CardViewModel_Factory create(Provider<CardInteractor> interactorProvider,
      Provider<DataFormatter> formatterProvider) {
    return new CardViewModel_Factory(interactorProvider, formatterProvider);
  }

  public static CardViewModel newInstance(CardInteractor interactor, DataFormatter formatter) {
    return new CardViewModel(interactor, formatter);
  }
}
