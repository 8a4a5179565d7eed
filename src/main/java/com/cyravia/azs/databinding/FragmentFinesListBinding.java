/*
 * Holds seven views of the fines list layout as public final fields: a content FrameLayout, an
 * overflow ImageView, a CoordinatorLayout, a SwipeRefreshLayout, a RecyclerView, a TabLayout and a
 * top LinearLayout. Static factories inflate R.layout.fragment_fines_list or attach to an existing
 * view. All of them reach inflateInternal or the base bind with that layout id, which returns a
 * concrete subclass that fills these fields through the protected constructor.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.cyravia.azs.R;

public abstract class FragmentFinesListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout content;
    @NonNull
    public final ImageView ivOverflow;
    /**
     * In FragmentFinesListBindingImpl this field receives slot 0, the layout root, so it is also
     * the binding's root view.
     */
    @NonNull
    public final CoordinatorLayout mainContainer;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvDocs;
    @NonNull
    public final TabLayout tabTitles;
    @NonNull
    public final LinearLayout topContainer;

    /**
     * Parameter order here fixes the order in which a subclass must pass its cast views.
     */
    protected FragmentFinesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FrameLayout content, ImageView ivOverflow, CoordinatorLayout mainContainer,
                                       SwipeRefreshLayout refresh, RecyclerView rvDocs, TabLayout tabTitles,
                                       LinearLayout topContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivOverflow = ivOverflow;
        this.mainContainer = mainContainer;
        this.refresh = refresh;
        this.rvDocs = rvDocs;
        this.tabTitles = tabTitles;
        this.topContainer = topContainer;
    }

    @NonNull
    public static FragmentFinesListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the deprecated overload accepts one directly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFinesListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root,
                                                   boolean attachToRoot,
                                                   @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentFinesListBinding>inflateInternal(inflater,
                R.layout.fragment_fines_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFinesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFinesListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<FragmentFinesListBinding>inflateInternal(inflater,
                R.layout.fragment_fines_list, null, false, component);
    }

    public static FragmentFinesListBinding bind(@NonNull View view) {
        // view must come from fragment_fines_list for the cast below to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFinesListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding produced for view; the cast assumes it is this type.
        return (FragmentFinesListBinding) bind(component, view, R.layout.fragment_fines_list);
    }
}
