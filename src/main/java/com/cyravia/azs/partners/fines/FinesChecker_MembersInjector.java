/*
 * Injects a FinesChecker's interactor and analytics fields for Dagger. create wraps the two
 * providers. injectMembers calls get on each provider once and assigns the interactor, then the
 * analytics, through the two static setters. The setters can also be called alone to set one
 * field.
 */
package com.cyravia.azs.partners.fines;

import com.cyravia.azs.partners.fines.interactor.FinesInteractor;
import com.cyravia.azs.services.analytics.FinesAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinesChecker_MembersInjector implements MembersInjector<FinesChecker> {
    private final Provider<FinesInteractor> interactorProvider;

    private final Provider<FinesAnalytics> analyticsProvider;

    public FinesChecker_MembersInjector(Provider<FinesInteractor> interactorProvider,
                                        Provider<FinesAnalytics> analyticsProvider) {
        this.interactorProvider = interactorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<FinesChecker> create(Provider<FinesInteractor> interactorProvider,
                                                       Provider<FinesAnalytics> analyticsProvider) {
        return new FinesChecker_MembersInjector(interactorProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(FinesChecker instance) {
        // The interactor is assigned first. If its provider throws, analytics is left unset.
        injectInteractor(instance, interactorProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    /**
     * A plain field write. It needs interactor to be visible from this package, as FinesChecker is
     * in the same package.
     */
    public static void injectInteractor(FinesChecker instance, FinesInteractor interactor) {
        instance.interactor = interactor;
    }

    public static void injectAnalytics(FinesChecker instance, FinesAnalytics analytics) {
        instance.analytics = analytics;
    }
}
