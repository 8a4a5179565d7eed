/*
 * Injects a FinesActivity for Dagger using the same two dependencies as its base activity. It
 * reuses the static setters of BaseActivity_MembersInjector and BaseFinesActivity_MembersInjector
 * instead of declaring its own, so no FinesActivity-specific fields are set.
 */
package com.cyravia.azs.partners.fines;

import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.services.analytics.FinesAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinesActivity_MembersInjector implements MembersInjector<FinesActivity> {
    private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

    private final Provider<FinesAnalytics> analyticsProvider;

    public FinesActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
                                         Provider<FinesAnalytics> analyticsProvider) {
        this.vmFactoryProvider = vmFactoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<FinesActivity> create(
            Provider<ViewModelProvider.Factory> vmFactoryProvider,
            Provider<FinesAnalytics> analyticsProvider) {
        return new FinesActivity_MembersInjector(vmFactoryProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(FinesActivity instance) {
        BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
        // FinesActivity is accepted by the generic injectAnalytics, so it is a BaseFinesActivity
        // subtype and this writes its inherited analytics field.
        BaseFinesActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    }
}
