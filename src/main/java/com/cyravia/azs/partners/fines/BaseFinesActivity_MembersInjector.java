/*
 * Injects the fields of a generic BaseFinesActivity for Dagger. The injector holds providers for a
 * ViewModelProvider.Factory and a FinesAnalytics. injectMembers first sets the view-model factory
 * through BaseActivity_MembersInjector.injectVmFactory, then sets the activity's analytics field.
 * The static, generic injectAnalytics lets subclass injectors reuse the analytics assignment.
 */
package com.cyravia.azs.partners.fines;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.base.BaseViewModel;
import com.cyravia.azs.services.analytics.FinesAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The type parameters mirror BaseFinesActivity's, with ViewModel bound to a BaseViewModel of the
 * same State. Each injector object therefore serves one parameterization.
 */
public final class BaseFinesActivity_MembersInjector<State, ViewModel extends BaseViewModel<State>, Binding extends ViewDataBinding> implements MembersInjector<BaseFinesActivity<State, ViewModel, Binding>> {
    private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

    private final Provider<FinesAnalytics> analyticsProvider;

    public BaseFinesActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
                                             Provider<FinesAnalytics> analyticsProvider) {
        this.vmFactoryProvider = vmFactoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static <State, ViewModel extends BaseViewModel<State>, Binding extends ViewDataBinding> MembersInjector<BaseFinesActivity<State, ViewModel, Binding>> create(
            Provider<ViewModelProvider.Factory> vmFactoryProvider,
            Provider<FinesAnalytics> analyticsProvider) {
        return new BaseFinesActivity_MembersInjector<>(vmFactoryProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(BaseFinesActivity<State, ViewModel, Binding> instance) {
        // The base-activity factory is set before analytics. If its provider throws, analytics
        // stays unset.
        BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

    /**
     * Its own type parameters let FinesActivity_MembersInjector call it with a concrete subclass
     * without building a generic injector.
     */
    public static <State, ViewModel extends BaseViewModel<State>, Binding extends ViewDataBinding> void injectAnalytics(
            BaseFinesActivity<State, ViewModel, Binding> instance, FinesAnalytics analytics) {
        instance.analytics = analytics;
    }
}
