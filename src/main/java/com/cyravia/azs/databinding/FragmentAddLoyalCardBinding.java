/*
 * Holds typed references to the fragment_add_loyal_card layout: a FrameLayout apply container with
 * its TextView label, an error TextView, an EditText input and a ProgressBar. A subclass locates
 * the five views and passes them to the protected constructor, which stores each one in a final
 * field. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a root view that is already inflated. Calls without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyravia.azs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyravia.azs.R;

public abstract class FragmentAddLoyalCardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout apply;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText input;

  @NonNull
  public final ProgressBar progress;

  /**
   * The views are kept exactly as passed. _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks.
   */
  protected FragmentAddLoyalCardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout apply, TextView applyText, TextView errorText, EditText input, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.applyText = applyText;
    this.errorText = errorText;
    this.input = input;
    this.progress = progress;
  }

  @NonNull
  public static FragmentAddLoyalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLoyalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller is responsible
    // for attaching the returned root.
    return ViewDataBinding.<FragmentAddLoyalCardBinding>inflateInternal(inflater, R.layout.fragment_add_loyal_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddLoyalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLoyalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentAddLoyalCardBinding>inflateInternal(inflater, R.layout.fragment_add_loyal_card, null, false, component);
  }

  public static FragmentAddLoyalCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddLoyalCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an R.layout.fragment_add_loyal_card
    // inflation.
    return (FragmentAddLoyalCardBinding)bind(component, view, R.layout.fragment_add_loyal_card);
  }
}
