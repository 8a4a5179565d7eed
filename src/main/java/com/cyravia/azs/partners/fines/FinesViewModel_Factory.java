/*
 * Builds FinesViewModel objects for Dagger from providers of a FinesInteractor, a StateHelper and
 * a FinesAnalytics. Each get call resolves all three providers and passes the results to
 * newInstance, which calls the constructor, so every get returns a new view model.
 */
package com.cyravia.azs.partners.fines;

import com.cyravia.azs.partners.fines.interactor.FinesInteractor;
import com.cyravia.azs.services.analytics.FinesAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinesViewModel_Factory implements Factory<FinesViewModel> {
    private final Provider<FinesInteractor> interactorProvider;

    /**
     * When this provider is a StateHelper_Factory, each resolution yields a new StateHelper.
     */
    private final Provider<StateHelper> helperProvider;

    private final Provider<FinesAnalytics> analyticsProvider;

    public FinesViewModel_Factory(Provider<FinesInteractor> interactorProvider,
                                  Provider<StateHelper> helperProvider,
                                  Provider<FinesAnalytics> analyticsProvider) {
        this.interactorProvider = interactorProvider;
        this.helperProvider = helperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public FinesViewModel get() {
        // The arguments resolve in constructor order: interactor, helper, analytics.
        return newInstance(interactorProvider.get(), helperProvider.get(), analyticsProvider.get());
    }

    public static FinesViewModel_Factory create(Provider<FinesInteractor> interactorProvider,
                                                Provider<StateHelper> helperProvider,
                                                Provider<FinesAnalytics> analyticsProvider) {
        return new FinesViewModel_Factory(interactorProvider, helperProvider, analyticsProvider);
    }

    public static FinesViewModel newInstance(FinesInteractor interactor, StateHelper helper,
                                             FinesAnalytics analytics) {
        return new FinesViewModel(interactor, helper, analytics);
    }
}
