/*
 * Exposes four views of the fines history layout as public final fields: a RecyclerView, a
 * LinearLayout stub, and the stub's image and FontTextView. Static factories either inflate
 * R.layout.fragment_fines_history or attach to an existing view. Every factory ends in the base
 * class's inflateInternal or bind with that layout id, which returns a concrete subclass that
 * fills these fields through the protected constructor.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyravia.azs.R;
import com.cyravia.azs.ui.views.FontTextView;

public abstract class FragmentFinesHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView finesHistoryList;
    @NonNull
    public final LinearLayout finesHistoryStub;
    @NonNull
    public final ImageView finesStubImage;
    @NonNull
    public final FontTextView finesStubText;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks;
     * FragmentFinesHistoryBindingImpl and FragmentFinesHistoryBindingLandImpl both pass 0.
     */
    protected FragmentFinesHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RecyclerView finesHistoryList, LinearLayout finesHistoryStub,
                                          ImageView finesStubImage, FontTextView finesStubText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finesHistoryList = finesHistoryList;
        this.finesHistoryStub = finesHistoryStub;
        this.finesStubImage = finesStubImage;
        this.finesStubText = finesStubText;
    }

    @NonNull
    public static FragmentFinesHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil; the deprecated overload takes one
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFinesHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root,
                                                      boolean attachToRoot,
                                                      @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated view.
        return ViewDataBinding.<FragmentFinesHistoryBinding>inflateInternal(inflater,
                R.layout.fragment_fines_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFinesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFinesHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // Passing null and false inflates the view detached, with no parent layout parameters
        // applied.
        return ViewDataBinding.<FragmentFinesHistoryBinding>inflateInternal(inflater,
                R.layout.fragment_fines_history, null, false, component);
    }

    public static FragmentFinesHistoryBinding bind(@NonNull View view) {
        // view is expected to be the root of a layout inflated from fragment_fines_history.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFinesHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on that layout id; a view from another layout does not yield this
        // binding type.
        return (FragmentFinesHistoryBinding) bind(component, view, R.layout.fragment_fines_history);
    }
}
