/*
 * Serves as the binding type for fragment_order_booked_other. It exposes no view fields, so it
 * only carries the factories and the base-class behaviour. The factories without a component
 * argument supply DataBindingUtil's default component and delegate to their deprecated twins.
 * Those twins inflate or bind by R.layout.fragment_order_booked_other and cast the result to this
 * type.
 */
package com.cyravia.azs.rocketwash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyravia.azs.rocketwash.R;

/**
 * Typed references to the views of fragment_order_booked_other.
 */
public abstract class FragmentOrderBookedOtherBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged; the subclass shown passes 0.
   */
  protected FragmentOrderBookedOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOrderBookedOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBookedOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FragmentOrderBookedOtherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_booked_other, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBookedOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderBookedOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and has no parent layout
    // parameters.
    return (FragmentOrderBookedOtherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_booked_other, null, false, component);
  }

  public static FragmentOrderBookedOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBookedOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for the view belongs to this layout.
    return (FragmentOrderBookedOtherBinding)bind(component, view, R.layout.fragment_order_booked_other);
  }
}
