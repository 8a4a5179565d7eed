/*
 * Sets the injectable fields of a PartnerServicesFragment for Dagger. The injector keeps one
 * Provider per dependency, and injectMembers calls get on each provider once and writes the
 * results into the fragment. The view-model factory goes in first, through
 * BaseFragment_MembersInjector.injectFactory. The fragment's own authorizer, rocketWash and gpnApi
 * fields follow. The static inject methods set a single field without needing an injector object.
 */
package com.cyravia.azs.partners;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.api.Api;
import com.cyravia.azs.base.BaseFragment_MembersInjector;
import com.cyravia.azs.rocketwash.RocketWash;
import com.cyravia.azs.rocketwash.api.Authorizer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerServicesFragment_MembersInjector implements MembersInjector<PartnerServicesFragment> {
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    private final Provider<Authorizer> authorizerProvider;

    private final Provider<RocketWash> rocketWashProvider;

    private final Provider<Api> gpnApiProvider;

    /**
     * Only stores the providers. No dependency is resolved until injectMembers runs, so building
     * the injector has no side effects on the graph.
     */
    public PartnerServicesFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
                                                   Provider<Authorizer> authorizerProvider,
                                                   Provider<RocketWash> rocketWashProvider, Provider<Api> gpnApiProvider) {
        this.factoryProvider = factoryProvider;
        this.authorizerProvider = authorizerProvider;
        this.rocketWashProvider = rocketWashProvider;
        this.gpnApiProvider = gpnApiProvider;
    }

    public static MembersInjector<PartnerServicesFragment> create(
            Provider<ViewModelProvider.Factory> factoryProvider,
            Provider<Authorizer> authorizerProvider, Provider<RocketWash> rocketWashProvider,
            Provider<Api> gpnApiProvider) {
        return new PartnerServicesFragment_MembersInjector(factoryProvider, authorizerProvider,
                rocketWashProvider, gpnApiProvider);
    }

    @Override
    public void injectMembers(PartnerServicesFragment instance) {
        // The four assignments run in this order. If a provider's get throws, the fields after it
        // keep whatever value they had.
        BaseFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
        injectAuthorizer(instance, authorizerProvider.get());
        injectRocketWash(instance, rocketWashProvider.get());
        injectGpnApi(instance, gpnApiProvider.get());
    }

    /**
     * Writes the field directly, which compiles only because the field is not private and the
     * fragment is in this same package.
     */
    public static void injectAuthorizer(PartnerServicesFragment instance, Authorizer authorizer) {
        instance.authorizer = authorizer;
    }

    public static void injectRocketWash(PartnerServicesFragment instance, RocketWash rocketWash) {
        instance.rocketWash = rocketWash;
    }

    public static void injectGpnApi(PartnerServicesFragment instance, Api gpnApi) {
        instance.gpnApi = gpnApi;
    }
}
