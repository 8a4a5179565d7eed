/*
 * Holds typed references to the fragment_actions layout: an included toolbar binding called
 * appbar, a RecyclerView, a ProgressBar, a SwipeRefreshLayout, a status-bar View and a
 * LinearLayout called stub. The protected constructor stores these and registers appbar as a
 * binding contained in this one. From then on, this parent drives the toolbar binding along with
 * its own state. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and bind wraps an already inflated root. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentActionsBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarWhiteWideBinding appbar;
    @NonNull
    public final RecyclerView actionsRecycler;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final LinearLayout stub;

    /**
     * appbar is a whole binding for the included toolbar layout, not a plain view, which is why it
     * is registered below and not only stored.
     */
    protected FragmentActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutToolbarWhiteWideBinding appbar, RecyclerView actionsRecycler,
        ProgressBar progress, SwipeRefreshLayout refresh, View statusBarView, LinearLayout stub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        // Links appbar to this binding as its container, so rebind requests from the toolbar
        // binding pass through this parent. Skipping this would leave the included layout updating
        // on its own.
        setContainedBinding(this.appbar);
        this.actionsRecycler = actionsRecycler;
        this.progress = progress;
        this.refresh = refresh;
        this.statusBarView = statusBarView;
        this.stub = stub;
    }

    @NonNull
    public static FragmentActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only provides layout parameters, and the caller attaches
        // the returned root.
        return ViewDataBinding.<FragmentActionsBinding>inflateInternal(inflater, R.layout.fragment_actions, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentActionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentActionsBinding>inflateInternal(inflater, R.layout.fragment_actions, null, false, component);
    }

    public static FragmentActionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentActionsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when view is the root of an R.layout.fragment_actions inflation.
        return (FragmentActionsBinding)bind(component, view, R.layout.fragment_actions);
    }
}
