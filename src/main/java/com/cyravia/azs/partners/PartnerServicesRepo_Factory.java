/*
 * Builds PartnerServicesRepo objects for Dagger from an Api provider and a PartnerServicesStorage
 * provider. Each get call resolves both providers and passes the results to newInstance, which
 * calls the repo constructor, so no repo is cached here. create only wraps the two providers.
 */
package com.cyravia.azs.partners;

import com.cyravia.azs.api.Api;
import com.cyravia.azs.storage.app.interfaces.PartnerServicesStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerServicesRepo_Factory implements Factory<PartnerServicesRepo> {
    private final Provider<Api> apiProvider;

    private final Provider<PartnerServicesStorage> partnerServicesDbProvider;

    public PartnerServicesRepo_Factory(Provider<Api> apiProvider,
                                       Provider<PartnerServicesStorage> partnerServicesDbProvider) {
        this.apiProvider = apiProvider;
        this.partnerServicesDbProvider = partnerServicesDbProvider;
    }

    @Override
    public PartnerServicesRepo get() {
        // The Api is resolved before the storage, matching the constructor's argument order.
        return newInstance(apiProvider.get(), partnerServicesDbProvider.get());
    }

    public static PartnerServicesRepo_Factory create(Provider<Api> apiProvider,
                                                     Provider<PartnerServicesStorage> partnerServicesDbProvider) {
        return new PartnerServicesRepo_Factory(apiProvider, partnerServicesDbProvider);
    }

    /**
     * Usable without providers when both dependencies are already at hand.
     */
    public static PartnerServicesRepo newInstance(Api api,
                                                  PartnerServicesStorage partnerServicesDb) {
        return new PartnerServicesRepo(api, partnerServicesDb);
    }
}
