/*
 * Creates FineHistoryViewModel objects from a FinesInteractor and a StateHelper. The factory keeps
 * both providers and resolves them on each get(), so every call constructs a separate view model.
 * create wraps providers without resolving them, while newInstance takes resolved dependencies
 * directly.
 */
package com.cyravia.azs.partners.fines.finehistorydetails;

import com.cyravia.azs.partners.fines.StateHelper;
import com.cyravia.azs.partners.fines.interactor.FinesInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FineHistoryViewModel_Factory implements Factory<FineHistoryViewModel> {
  private final Provider<FinesInteractor> interactorProvider;

  private final Provider<StateHelper> stateHelperProvider;

  public FineHistoryViewModel_Factory(Provider<FinesInteractor> interactorProvider,
      Provider<StateHelper> stateHelperProvider) {
    this.interactorProvider = interactorProvider;
    this.stateHelperProvider = stateHelperProvider;
  }

  @Override
  public FineHistoryViewModel get() {
    // The interactor is resolved first and the state helper second, matching the order of the
    // constructor arguments.
    return new FineHistoryViewModel(interactorProvider.get(), stateHelperProvider.get());
  }

  public static FineHistoryViewModel_Factory create(Provider<FinesInteractor> interactorProvider,
      Provider<StateHelper> stateHelperProvider) {
    return new FineHistoryViewModel_Factory(interactorProvider, stateHelperProvider);
  }

  public static FineHistoryViewModel newInstance(FinesInteractor interactor,
      StateHelper stateHelper) {
    return new FineHistoryViewModel(interactor, stateHelper);
  }
}
