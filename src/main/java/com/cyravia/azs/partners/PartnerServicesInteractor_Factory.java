/*
 * Builds PartnerServicesInteractor objects for Dagger from a PartnerServicesRepo provider and a
 * PreferenceManager provider. create only wraps the two providers. Each get call resolves both
 * providers again and passes the results to newInstance, which calls the constructor, so every get
 * returns a new interactor.
 */
package com.cyravia.azs.partners;

import com.cyravia.azs.data.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerServicesInteractor_Factory implements Factory<PartnerServicesInteractor> {
    private final Provider<PartnerServicesRepo> repoProvider;

    private final Provider<PreferenceManager> oldPreferencesProvider;

    public PartnerServicesInteractor_Factory(Provider<PartnerServicesRepo> repoProvider,
                                             Provider<PreferenceManager> oldPreferencesProvider) {
        this.repoProvider = repoProvider;
        this.oldPreferencesProvider = oldPreferencesProvider;
    }

    @Override
    public PartnerServicesInteractor get() {
        // The repo is resolved before the preferences, matching the constructor's argument order.
        return newInstance(repoProvider.get(), oldPreferencesProvider.get());
    }

    public static PartnerServicesInteractor_Factory create(
            Provider<PartnerServicesRepo> repoProvider,
            Provider<PreferenceManager> oldPreferencesProvider) {
        return new PartnerServicesInteractor_Factory(repoProvider, oldPreferencesProvider);
    }

    /**
     * Static so other factories or hand-written code can build an interactor from ready values
     * without any providers.
     */
    public static PartnerServicesInteractor newInstance(PartnerServicesRepo repo,
                                                        PreferenceManager oldPreferences) {
        return new PartnerServicesInteractor(repo, oldPreferences);
    }
}
