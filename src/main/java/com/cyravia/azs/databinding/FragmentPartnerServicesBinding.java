/*
 * Declares the views of the partner-services layout as public final fields, one of which is the
 * binding of an included toolbar layout. It provides inflate and bind factories tied to
 * R.layout.fragment_partner_services. The short overloads pass DataBindingUtil's default component
 * to the deprecated overloads, which call into ViewDataBinding.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyravia.azs.R;

public abstract class FragmentPartnerServicesBinding extends ViewDataBinding {

    /**
     * A nested binding object for the included toolbar rather than a plain view; the toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final LayoutToolbarWhiteWideBinding appbar;
    @NonNull
    public final RecyclerView partnerServicesRecycler;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final LinearLayout stub;

    protected FragmentPartnerServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutToolbarWhiteWideBinding appbar, RecyclerView partnerServicesRecycler,
        ProgressBar progress, SwipeRefreshLayout refresh, View statusBarView, LinearLayout stub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        // Registers the included binding as a child of this one, so pending bindings and lifecycle
        // settings applied here also reach the toolbar.
        setContainedBinding(this.appbar);
        this.partnerServicesRecycler = partnerServicesRecycler;
        this.progress = progress;
        this.refresh = refresh;
        this.statusBarView = statusBarView;
        this.stub = stub;
    }

    @NonNull
    public static FragmentPartnerServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPartnerServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentPartnerServicesBinding>inflateInternal(inflater, R.layout.fragment_partner_services, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPartnerServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPartnerServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the view.
        return ViewDataBinding.<FragmentPartnerServicesBinding>inflateInternal(inflater, R.layout.fragment_partner_services, null, false, component);
    }

    public static FragmentPartnerServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPartnerServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_partner_services and casts the result to
        // this type.
        return (FragmentPartnerServicesBinding)bind(component, view, R.layout.fragment_partner_services);
    }
}
