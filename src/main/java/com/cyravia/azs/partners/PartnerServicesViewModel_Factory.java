/*
 * Builds PartnerServicesViewModel objects for Dagger from a PartnerServicesInteractor provider and
 * a FinesAnalytics provider. Each get call resolves both providers and constructs a new view model
 * through newInstance. If interactorProvider is a PartnerServicesInteractor_Factory, each get here
 * also builds a new interactor and, through its own providers, a new repo.
 */
package com.cyravia.azs.partners;

import com.cyravia.azs.services.analytics.FinesAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerServicesViewModel_Factory implements Factory<PartnerServicesViewModel> {
    private final Provider<PartnerServicesInteractor> interactorProvider;

    private final Provider<FinesAnalytics> finesAnalyticsProvider;

    public PartnerServicesViewModel_Factory(Provider<PartnerServicesInteractor> interactorProvider,
                                            Provider<FinesAnalytics> finesAnalyticsProvider) {
        this.interactorProvider = interactorProvider;
        this.finesAnalyticsProvider = finesAnalyticsProvider;
    }

    @Override
    public PartnerServicesViewModel get() {
        // The interactor is resolved before the analytics object, matching the constructor's
        // argument order.
        return newInstance(interactorProvider.get(), finesAnalyticsProvider.get());
    }

    public static PartnerServicesViewModel_Factory create(
            Provider<PartnerServicesInteractor> interactorProvider,
            Provider<FinesAnalytics> finesAnalyticsProvider) {
        return new PartnerServicesViewModel_Factory(interactorProvider, finesAnalyticsProvider);
    }

    public static PartnerServicesViewModel newInstance(PartnerServicesInteractor interactor,
                                                       FinesAnalytics finesAnalytics) {
        return new PartnerServicesViewModel(interactor, finesAnalytics);
    }
}
