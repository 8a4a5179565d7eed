/*
 * Declares the views of the merge-cards layout as public final fields. It offers static factories
 * that either inflate R.layout.fragment_merge_cards or attach to a view already inflated from it.
 * The short overloads supply DataBindingUtil's default component and delegate to the deprecated
 * overloads that take a component, which do the work through ViewDataBinding.
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public abstract class FragmentMergeCardsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout apply;
    @NonNull
    public final TextView applyText;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final AutoCompleteTextView cardNumber;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView topText;

    protected FragmentMergeCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout apply, TextView applyText, TextView bottomText, AutoCompleteTextView cardNumber,
        TextView errorText, ProgressBar progress, TextView topText) {
        // Each field is assigned once here from the views the subclass located. _localFieldCount
        // is the number of observable slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.apply = apply;
        this.applyText = applyText;
        this.bottomText = bottomText;
        this.cardNumber = cardNumber;
        this.errorText = errorText;
        this.progress = progress;
        this.topText = topText;
    }

    @NonNull
    public static FragmentMergeCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMergeCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentMergeCardsBinding>inflateInternal(inflater, R.layout.fragment_merge_cards, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMergeCardsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMergeCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the view itself.
        return ViewDataBinding.<FragmentMergeCardsBinding>inflateInternal(inflater, R.layout.fragment_merge_cards, null, false, component);
    }

    public static FragmentMergeCardsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMergeCardsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_merge_cards and casts the result to this
        // type.
        return (FragmentMergeCardsBinding)bind(component, view, R.layout.fragment_merge_cards);
    }
}
